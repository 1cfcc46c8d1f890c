/*
 * Alias subclass of ParserImpl whose constructor only forwards the default instance to it.
 */
package app.config.proto;

/** The default-instance based {@link ParserImpl}, as some messages name it. */
public final class DefaultInstanceParser<T extends GeneratedMessage<T, ?>> extends ParserImpl<T> {
    public DefaultInstanceParser(T defaultInstance) {
        super(defaultInstance);
    }
}
