/*
 * Builds RecognitionEvent messages, each builder seeded with RecognitionEvent's shared default
 * instance.
 */
package app.config.proto;

/** Builder of {@link RecognitionEvent}. */
public final class RecognitionEventBuilder extends MessageBuilder<RecognitionEvent, RecognitionEventBuilder> implements Marker {
    public RecognitionEventBuilder() {
        super(RecognitionEvent.getDefaultInstance());
    }
}
