/*
 * Runs hosting as one loop over the server link. Players are registered as they join, seated in
 * join order once enough are waiting, and handed to a fresh match. All reading goes through next,
 * which ConnectedPlayer also calls while waiting for answers, so joins and departures keep being
 * applied during a match.
 */
package textgame.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import textgame.Game;
import textgame.PlayerGoneException;
import textgame.protocol.Message;

/**
 * Hosts a game on a server, seating the players who join for each match.
 */
public final class GameHosting {

    final Link link;
    private final Game game;
    /**
     * Every connected player by name, seated or not; ConnectedPlayer checks it to learn whether
     * its player is still here.
     */
    final Map<String, ConnectedPlayer> players = new HashMap<>();
    private final List<ConnectedPlayer> waiting = new ArrayList<>();

    private GameHosting(Link link, Game game) {
        this.link = link;
        this.game = game;
    }

    /**
     * Hosts the game on the server at host and port until the server closes the connection.
     */
    public static void run(String host, int port, Game game) {
        try (Link link = new SocketLink(host, port)) {
            new GameHosting(link, game).host();
        }
    }

    private void host() {
        while (true) {
            // Messages read here only update the lists, and any answer arriving now is dropped.
            while (waiting.size() < game.minPlayers()) {
                next();
            }
            List<ConnectedPlayer> seated = List.copyOf(waiting.subList(0, Math.min(game.maxPlayers(), waiting.size())));
            waiting.removeAll(seated);
            try {
                // List.copyOf turns the list of ConnectedPlayer into the List<Player> the room
                // takes.
                game.newMatch().play(new MatchRoom(List.copyOf(seated)));
            } catch (PlayerGoneException e) {
                seated.stream().filter(players::containsValue).forEach(player -> player.tell(e.getMessage()));
            }
            // Seated players who are still connected go back to the end of the queue; the loop
            // ends only when next throws.
            seated.stream().filter(players::containsValue).forEach(waiting::add);
        }
    }

    Message next() {
        Message message = link.receive();
        String name = message.player();
        // A second join under a name already taken is ignored.
        if (message.type().equals("join") && !players.containsKey(name)) {
            ConnectedPlayer player = new ConnectedPlayer(this, name);
            players.put(name, player);
            player.tell("Welcome to " + game.name() + ": " + game.description());
            waiting.add(player);
        } else if (message.type().equals("gone")) {
            waiting.remove(players.remove(name));
        }
        return message;
    }
}
