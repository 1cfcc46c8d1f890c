/*
 * Builds ModelFileInfo messages, each builder seeded with the shared ModelFileInfo default
 * instance.
 */
package app.config.proto;

/** Builder of {@link ModelFileInfo}. */
public final class ModelFileInfoBuilder extends MessageBuilder<ModelFileInfo, ModelFileInfoBuilder> implements Marker {
    public ModelFileInfoBuilder() {
        super(ModelFileInfo.getDefaultInstance());
    }
}
