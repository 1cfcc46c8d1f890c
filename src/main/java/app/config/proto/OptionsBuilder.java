/*
 * Builds Options messages, starting from Options' shared default instance.
 */
package app.config.proto;

/** Builder of {@link Options}. */
public final class OptionsBuilder extends MessageBuilder<Options, OptionsBuilder> implements Marker {
    public OptionsBuilder() {
        super(Options.getDefaultInstance());
    }
}
