package textgame;

/**
 * One player in a match of a {@link Game}.
 */
public interface Player {

    String name();

    void tell(String message);

    String ask(String prompt);

    /**
     * Asks this player for a whole number.
     */
    int askInt(String prompt);

    /**
     * The ranged form of askInt, like Room.askAllInt with min and max.
     */
    int askInt(String prompt, int min, int max);

    /**
     * Asks this player for a number.
     */
    double askDouble(String prompt);

    /**
     * Asks this player a yes-or-no question.
     */
    boolean askYesNo(String prompt);

    /**
     * Gives back an option as a String; askChoiceIndex gives its position.
     */
    String askChoice(String prompt, String... options);

    /**
     * Asks this player to pick one of the options and returns its position, counting from 0.
     */
    int askChoiceIndex(String prompt, String... options);
}
