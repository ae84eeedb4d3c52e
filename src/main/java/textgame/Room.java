package textgame;

import java.util.List;

/**
 * A game's view of the players in its room.
 *
 * Ask each player their answer:
 * <pre>{@code
 *   Answers picks = room.askAllChoice("A wins, B wins, or a tie? ", "A wins", "B wins", "tie");
 *   for (Player p : picks.players()) {
 *       int pick = picks.getIndex(p);
 *   }
 * }</pre>
 *
 * A game tells them all, or aims at some:
 * <ul>
 *   <li>{@link #tellAll announcements}</li>
 *   <li>{@link #players}</li>
 *   <li>narrowed views by {@link #only taking} or {@link #without dropping} some players</li>
 * </ul>
 */
public interface Room {
    /**
     * The players in this view.
     */
    List<Player> players();

    /**
     * Announces to everyone here.
     */
    void tellAll(String message);

    /**
     * A view with just these players.
     */
    Room only(Player... players);

    /**
     * A view with just these players.
     */
    Room only(List<Player> players);

    /**
     * A view without these players, keeping the rest.
     */
    Room without(Player... players);

    /**
     * A view without these players, keeping the rest.
     */
    Room without(List<Player> players);

    /**
     * Asks every player here a free-text question.
     */
    Answers askAll(String prompt);

    /**
     * Asks every player for a whole number.
     */
    Answers askAllInt(String prompt);

    /**
     * Asks every player for a whole number from {@code min} through {@code max}.
     */
    Answers askAllInt(String prompt, int min, int max);

    /**
     * Asks every player for a number.
     */
    Answers askAllDouble(String prompt);

    /**
     * Asks every player a yes-or-no question.
     */
    Answers askAllYesNo(String prompt);

    /**
     * Asks every player to choose one of the options; the answers are read
     * back by where they sit in {@code options}.
     */
    Answers askAllChoice(String prompt, String... options);
}
