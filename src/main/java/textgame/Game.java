package textgame;

/**
 * A game you host on a server.
 *
 * <p>It describes itself with a name, a short description, and how many players it needs,
 * and makes a fresh {@link Match} for each play.
 */
public interface Game {

    /**
     * The game's name.
     */
    String name();

    /**
     * A few words on what the game is.
     */
    String description();

    /**
     * The smallest number of players the game can run with.
     */
    int minPlayers();

    /**
     * The most players the game can run with.
     */
    int maxPlayers();

    /**
     * Starts a fresh {@link Match}.
     */
    Match newMatch();
}
