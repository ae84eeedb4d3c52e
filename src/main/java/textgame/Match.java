package textgame;

/**
 * One play of a {@link Game}.
 */
public interface Match {

    /**
     * Plays the match to its end, talking to the players through {@code room}.
     */
    void play(Room room);
}
