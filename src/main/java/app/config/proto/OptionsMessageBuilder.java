/*
 * Builds OptionsMessage messages from its shared default instance.
 */
package app.config.proto;

/** Builder of {@link OptionsMessage}. */
public final class OptionsMessageBuilder extends MessageBuilder<OptionsMessage, OptionsMessageBuilder> implements Marker {
    public OptionsMessageBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }

    /**
     * Does the same as the no-argument constructor; the marker is ignored.
     */
    public OptionsMessageBuilder(ConstructorMarker marker) {
        super(OptionsMessage.getDefaultInstance());
    }
}
