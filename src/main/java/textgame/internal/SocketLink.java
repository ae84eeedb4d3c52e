/*
 * Carries messages to and from the game server as lines on one socket, escaping newlines so that a
 * message never spans two lines.
 */
package textgame.internal;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import textgame.GameServerException;
import textgame.protocol.Message;

/**
 * A {@link Link} to the game server over TCP: one UTF-8 line {@code TYPE PLAYER TEXT} a message,
 * with a newline in the text sent as {@code \n}.
 */
final class SocketLink implements Link {

    private final Scanner in;
    private final PrintStream out;

    SocketLink(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            in = new Scanner(socket.getInputStream(), StandardCharsets.UTF_8);
            // With autoflush on, each message is sent as soon as its closing newline is printed.
            out = new PrintStream(socket.getOutputStream(), true, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GameServerException("No game server answers at " + host + " port " + port + ".");
        }
    }

    @Override
    public void send(Message message) {
        out.print(message.type() + " " + message.player() + " " + message.text().replace("\n", "\\n") + "\n");
    }

    @Override
    public Message receive() {
        // The end of the stream ends hosting with this exception.
        if (!in.hasNextLine()) {
            throw new GameServerException("The game server closed the connection.");
        }
        // The line is split into at most three parts, so the text keeps its spaces: "answer ann  2
        // " gives the text " 2 ", and "gone ann" gives an empty text.
        String[] parts = in.nextLine().split(" ", 3);
        return new Message(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2].replace("\\n", "\n") : "");
    }

    @Override
    public void close() {
        // Closing the scanner closes the socket's input stream, which closes the socket.
        in.close();
    }
}
