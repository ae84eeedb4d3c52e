/*
 * Plays the server side over a real socket. It scripts the lines two players send, checks every
 * line the hosted game writes back, then checks that hosting ends once the stream closes.
 */
package textgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/**
 * Hosts a game as its author would, with the test playing the server.
 */
public class GameServerTest {

    @Test(timeout = 9000)
    public void hostsOnTheServerUntilItCloses() throws Exception {
        assertThrows(GameServerException.class, () -> GameServer.connect(" ", 4000));
        Game game = new Pick("Pick", "x or y", 2, 2);
        ServerSocket server = new ServerSocket(0);
        // Hosting blocks until the server closes, so it runs on another thread.
        CompletableFuture.runAsync(() -> GameServer.connect("localhost", server.getLocalPort()).host(game));
        Socket socket = server.accept();
        // With the listener closed, the last connect finds no server.
        server.close();
        // Ann's 3 is out of range, her " 2 " trims to 2, and bob's 1 stands; ann's leaving then
        // ends the Again question.
        socket.getOutputStream().write("join ann\njoin bob\nanswer ann 3\nanswer ann  2 \nanswer bob 1\ngone ann\n".getBytes());
        // Ending the output acts as the server closing. Hosting then ends and closes its socket,
        // so readAllBytes returns.
        socket.shutdownOutput();
        String hi = "tell ann Welcome to Pick: x or y\n";
        String ask = "ask ann Pick\\n1. x\\n2. y\n";
        assertEquals(hi + hi.replace("ann", "bob") + ask + "tell ann A whole number from 1 to 2, please.\n" + ask
            + ask.replace("ann", "bob") + "tell bob 10\nask ann Again\ntell bob ann has left.\n",
            new String(socket.getInputStream().readAllBytes()));
        assertThrows(GameServerException.class, () -> GameServer.connect("localhost", server.getLocalPort()).host(game));
    }

    /**
     * A game of two players who each pick x or y.
     */
    record Pick(String name, String description, int minPlayers, int maxPlayers) implements Game {

        @Override
        public Match newMatch() {
            return room -> {
                Answers picks = room.askAllChoice("Pick", "x", "y");
                Player ann = picks.players().get(0);
                // Only bob is told, first ann's index, then his own: picks 2 and 1 give "10".
                room.without(ann).tellAll(picks.getIndex(ann) + "" + picks.getIndex(picks.players().get(1)));
                room.askAll("Again");
            };
        }
    }
}
