package textgame;

import java.util.List;

/**
 * One set of answers, one per player, from a single {@link Room#askAll} (or {@code askAllInt} etc.)
 * call. Read each player's answer on their own.
 *
 * Reading the answers from the game's side:
 * <pre>
 * Answers guesses = room.askAllInt("Your guess from 1 to 10: ", 1, 10);
 * for (Player p : guesses.players()) {
 *     int mine = guesses.getInt(p);
 * }
 * </pre>
 */
public interface Answers {

    /** The players who answered. */
    List<Player> players();

    /**
     * A player's free-text answer, for {@link Room#askAll}.
     */
    String get(Player player);

    /**
     * A player's whole-number answer, for {@link Room#askAllInt}.
     */
    int getInt(Player player);

    /**
     * A player's numeric answer, for {@link Room#askAllDouble}.
     */
    double getDouble(Player player);

    /**
     * A player's yes-or-no answer, for {@link Room#askAllYesNo}.
     */
    boolean getYesNo(Player player);

    /**
     * A player's chosen option, for {@link Room#askAllChoice}, counting from 0.
     */
    int getIndex(Player player);
}
