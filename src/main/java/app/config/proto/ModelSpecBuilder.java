/*
 * Builds ModelSpec messages, each builder seeded with ModelSpec's shared default instance.
 */
package app.config.proto;

/** Builder of {@link ModelSpec}. */
public final class ModelSpecBuilder extends MessageBuilder<ModelSpec, ModelSpecBuilder> implements Marker {
    public ModelSpecBuilder() {
        super(ModelSpec.getDefaultInstance());
    }
}
