/*
 * Holds one answer per player for one question and reads each back as the type it was asked as;
 * players reports them in the key order of the given map.
 */
package textgame.internal;

import java.util.List;
import java.util.Map;
import textgame.Answers;
import textgame.Player;

/**
 * The answers of a room's players to one question, in the room's order.
 */
record MatchAnswers(Map<Player, Object> answers) implements Answers {

    @Override
    public List<Player> players() {
        return List.copyOf(answers.keySet());
    }

    @Override
    public String get(Player player) {
        return (String) answers.get(player);
    }

    @Override
    public int getInt(Player player) {
        return (Integer) answers.get(player);
    }

    @Override
    public double getDouble(Player player) {
        return (Double) answers.get(player);
    }

    @Override
    public boolean getYesNo(Player player) {
        return (Boolean) answers.get(player);
    }

    @Override
    public int getIndex(Player player) {
        // askAllChoice stores the 0-based number from askChoiceIndex, so the index is read as an
        // int.
        return getInt(player);
    }
}
