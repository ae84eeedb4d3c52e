/*
 * Defines an unchecked exception that only carries a message, so callers needn't declare it.
 */
package textgame;

public class PlayerGoneException extends RuntimeException {

    public PlayerGoneException(String message) {
        super(message);
    }
}
