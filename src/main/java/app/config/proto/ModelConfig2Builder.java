/*
 * Builders start from a new mutable instance of the ModelConfig2 default, made by the
 * MessageBuilder constructor.
 */
package app.config.proto;

/** Builder of {@link ModelConfig2}. */
public final class ModelConfig2Builder extends MessageBuilder<ModelConfig2, ModelConfig2Builder> implements Marker {
    public ModelConfig2Builder() {
        super(ModelConfig2.getDefaultInstance());
    }
}
