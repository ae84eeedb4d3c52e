package textgame;

import textgame.internal.GameHosting;

/**
 * A game's connection to a server, used to host a game there.
 *
 * Run a host:
 * <pre>
 * GameServer.connect("localhost", 4000)   // a server on this machine
 *     .host(new NumberDuel());
 * </pre>
 */
public final class GameServer {

    private final String host;
    private final int port;

    private GameServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Points at the server to host on, for example
     * {@code GameServer.connect("localhost", 4000)}.
     */
    public static GameServer connect(String host, int port) {
        // Null and blank addresses fail at connect, before host is ever called.
        if (host == null || host.isBlank()) {
            throw new GameServerException(
                "connect needs the server's address, for example GameServer.connect(\"localhost\", 4000)."
            );
        }
        // A port is a 16-bit number, so 65535 is the highest; 0 is refused too.
        if (port < 1 || port > 65535) {
            throw new GameServerException("A port number must be between 1 and 65535, not " + port + ".");
        }
        return new GameServer(host, port);
    }

    /**
     * Hosts this game on the server.
     */
    public void host(Game game) {
        if (game == null) {
            throw new GameServerException(
                "host needs a game, for example: host(new NumberDuel())."
            );
        }
        // By here the game, address and port have all been checked.
        GameHosting.run(host, port, game);
    }
}
