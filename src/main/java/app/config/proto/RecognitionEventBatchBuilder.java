/*
 * Builds RecognitionEventBatch messages, each builder seeded with the batch's shared default
 * instance.
 */
package app.config.proto;

/** Builder of {@link RecognitionEventBatch}. */
public final class RecognitionEventBatchBuilder extends MessageBuilder<RecognitionEventBatch, RecognitionEventBatchBuilder> implements Marker {
    public RecognitionEventBatchBuilder() {
        super(RecognitionEventBatch.getDefaultInstance());
    }
}
