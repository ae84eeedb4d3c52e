package textgame.protocol;

/**
 * One message between the game server and a game: its type, a player's name and a text.
 */
public record Message(String type, String player, String text) {
}
