/*
 * Each new builder starts from a new mutable instance, which the MessageBuilder constructor makes
 * from the shared Header default.
 */
package app.config.proto;

/** Builder of {@link Header}. */
public final class HeaderBuilder extends MessageBuilder<Header, HeaderBuilder> implements Marker {
    public HeaderBuilder() {
        super(Header.defaultInstance());
    }
}
