/*
 * Gives the game one player connected through the server. tell sends a message through the shared
 * hosting link, and ask sends a prompt, then reads messages until that player answers. The typed
 * asks go through askUntil, which asks again with a hint until an answer parses and fits. A player
 * who leaves mid-question ends the wait with PlayerGoneException.
 */
package textgame.internal;

import java.util.function.Function;
import textgame.Player;
import textgame.PlayerGoneException;
import textgame.protocol.Message;

/**
 * One player connected through the game server.
 */
final class ConnectedPlayer implements Player {

    private final GameHosting hosting;
    private final String name;

    ConnectedPlayer(GameHosting hosting, String name) {
        this.hosting = hosting;
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public void tell(String message) {
        hosting.link.send(new Message("tell", name, message));
    }

    @Override
    public String ask(String prompt) {
        if (hosting.players.containsValue(this)) {
            hosting.link.send(new Message("ask", name, prompt));
        }
        // Messages are read through hosting.next, so joins and departures are still applied while
        // waiting. Other players' answers and other messages are dropped, and a gone message for
        // this player ends the loop.
        while (hosting.players.containsValue(this)) {
            Message message = hosting.next();
            if (message.type().equals("answer") && message.player().equals(name)) {
                // Trimmed, so a text of " 2 " reads as "2".
                return message.text().trim();
            }
        }
        throw new PlayerGoneException(name + " has left.");
    }

    @Override
    public int askInt(String prompt) {
        return askUntil(prompt, "A whole number, please.", Integer::valueOf);
    }

    @Override
    public int askInt(String prompt, int min, int max) {
        return askUntil(prompt, "A whole number from " + min + " to " + max + ", please.", answer -> {
            int number = Integer.parseInt(answer);
            // An out-of-range number gives null, which askUntil treats as a bad answer: with 1 to
            // 2, "3" is asked again.
            return number >= min && number <= max ? number : null;
        });
    }

    @Override
    public double askDouble(String prompt) {
        return askUntil(prompt, "A number, please.", Double::valueOf);
    }

    @Override
    public boolean askYesNo(String prompt) {
        return askUntil(prompt, "Yes or no, please.", answer -> switch (answer.toLowerCase()) {
            case "y", "yes" -> true;
            case "n", "no" -> false;
            default -> null;
        });
    }

    @Override
    public String askChoice(String prompt, String... options) {
        return options[askChoiceIndex(prompt, options)];
    }

    @Override
    public int askChoiceIndex(String prompt, String... options) {
        String numbered = prompt;
        for (int i = 0; i < options.length; i++) {
            numbered += "\n" + (i + 1) + ". " + options[i];
        }
        // Options are shown numbered from 1, so the answer is shifted down: picking "2. y" returns
        // 1.
        return askInt(numbered, 1, options.length) - 1;
    }

    private <T> T askUntil(String prompt, String wanted, Function<String, T> read) {
        while (true) {
            try {
                // A null value and a NumberFormatException from the parser both fall through to
                // the hint and another ask. A PlayerGoneException from ask is not caught and ends
                // the loop.
                T value = read.apply(ask(prompt));
                if (value != null) {
                    return value;
                }
            } catch (NumberFormatException e) {
                // not a number
            }
            tell(wanted);
        }
    }
}
