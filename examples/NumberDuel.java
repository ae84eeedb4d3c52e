/*
 * Plays a two-player guessing duel: each match draws a secret from 1 to 10, asks both players in
 * seat order, then tells both the result.
 */
import textgame.*;

/**
 * Two players guess a secret whole number from 1 to 10; the closer guess wins.
 */
public class NumberDuel implements Game {

    public static void main(String[] args) {
        GameServer.connect("localhost", 4000).host(new NumberDuel());
    }

    @Override
    public String name() {
        return "Number Duel";
    }

    @Override
    public String description() {
        return "the closer guess wins.";
    }

    @Override
    public int minPlayers() {
        return 2;
    }

    @Override
    public int maxPlayers() {
        return 2;
    }

    @Override
    public Match newMatch() {
        // Math.random is below 1, so the cast gives 0 to 9 and the secret 1 to 10.
        int secret = (int) (Math.random() * 10) + 1;
        return room -> {
            Answers guesses = room.askAllInt("Your guess from 1 to 10: ", 1, 10);
            Player a = room.players().get(0);
            Player b = room.players().get(1);
            // A negative value means a was closer: with secret 7 and guesses 5 and 10, the result
            // is 2 - 3 = -1.
            int off = Math.abs(guesses.getInt(a) - secret) - Math.abs(guesses.getInt(b) - secret);
            room.tellAll("It was " + secret + ". " + (off == 0 ? "A tie." : (off < 0 ? a : b).name() + " was closer."));
        };
    }
}
