/*
 * Builds ModelInfo messages, each builder seeded with ModelInfo's shared default instance.
 */
package app.config.proto;

/** Builder of {@link ModelInfo}. */
public final class ModelInfoBuilder extends MessageBuilder<ModelInfo, ModelInfoBuilder> implements Marker {
    public ModelInfoBuilder() {
        super(ModelInfo.getDefaultInstance());
    }
}
