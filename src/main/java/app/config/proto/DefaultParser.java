/*
 * Another ParserImpl alias; the constructor passes the default instance straight through.
 */
package app.config.proto;

/** The default-instance based {@link ParserImpl}, as some messages name it. */
public final class DefaultParser<T extends GeneratedMessage<T, ?>> extends ParserImpl<T> {
    public DefaultParser(T defaultInstance) {
        super(defaultInstance);
    }
}
