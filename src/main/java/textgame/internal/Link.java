package textgame.internal;

import textgame.protocol.Message;

/**
 * One connection between the server and a client.
 */
public interface Link extends AutoCloseable {

    /**
     * Sends {@code message} to the other end of the connection.
     */
    void send(Message message);

    /**
     * Waits for the other end's next message and returns it.
     */
    Message receive();

    /**
     * Shuts the connection down.
     */
    @Override
    void close();
}
