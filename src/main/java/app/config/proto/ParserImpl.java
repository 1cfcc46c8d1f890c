/*
 * Parser that keeps a message's default instance and gets each new message from it through
 * newMutableInstance.
 */
package app.config.proto;

/** The parser a generated message hands out: it starts from the message's default instance. */
public class ParserImpl<T extends GeneratedMessage<T, ?>> implements MessageParser<T> {
    public final T defaultInstance;

    public ParserImpl(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T newMessage() {
        return defaultInstance.newMutableInstance();
    }
}
