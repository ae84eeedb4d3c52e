/*
 * Unchecked, so connecting and hosting can throw it without a throws clause.
 */
package textgame;

/**
 * Thrown when the game server can't be reached or hosting on it can't go on.
 */
public class GameServerException extends RuntimeException {

    public GameServerException(String message) {
        super(message);
    }
}
