/*
 * Holds the seated players of a match in seat order. only and without build smaller rooms, so a
 * match can send to or ask any subset of its players. Each askAll asks its players one after
 * another and gathers the replies, in order, into a MatchAnswers.
 */
package textgame.internal;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import textgame.Answers;
import textgame.Player;
import textgame.Room;

/**
 * A view of some players of a match, in the order they were seated.
 */
record MatchRoom(List<Player> players) implements Room {

    @Override
    public void tellAll(String message) {
        players.forEach(player -> player.tell(message));
    }

    @Override
    public Room only(Player... players) {
        return only(Arrays.asList(players));
    }

    @Override
    public Room only(List<Player> players) {
        // Keeps this room's order, and named players who are not in the room are ignored.
        return new MatchRoom(this.players.stream().filter(players::contains).toList());
    }

    @Override
    public Room without(Player... players) {
        return without(Arrays.asList(players));
    }

    @Override
    public Room without(List<Player> players) {
        return new MatchRoom(this.players.stream().filter(player -> !players.contains(player)).toList());
    }

    @Override
    public Answers askAll(String prompt) {
        return askEach(player -> player.ask(prompt));
    }

    @Override
    public Answers askAllInt(String prompt) {
        return askEach(player -> player.askInt(prompt));
    }

    @Override
    public Answers askAllInt(String prompt, int min, int max) {
        return askEach(player -> player.askInt(prompt, min, max));
    }

    @Override
    public Answers askAllDouble(String prompt) {
        return askEach(player -> player.askDouble(prompt));
    }

    @Override
    public Answers askAllYesNo(String prompt) {
        return askEach(player -> player.askYesNo(prompt));
    }

    @Override
    public Answers askAllChoice(String prompt, String... options) {
        return askEach(player -> player.askChoiceIndex(prompt, options));
    }

    private Answers askEach(Function<Player, Object> question) {
        // LinkedHashMap keeps seat order for Answers.players.
        Map<Player, Object> answers = new LinkedHashMap<>();
        // Each ask blocks until that player answers, so players answer in turn; a
        // PlayerGoneException from any of them means no answers are returned.
        players.forEach(player -> answers.put(player, question.apply(player)));
        return new MatchAnswers(answers);
    }
}
