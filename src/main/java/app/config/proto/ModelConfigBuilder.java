/*
 * Starts each builder from a new mutable instance of ModelConfig's default.
 */
package app.config.proto;

/** Builder of {@link ModelConfig}. */
public final class ModelConfigBuilder extends MessageBuilder<ModelConfig, ModelConfigBuilder> implements Marker {
    public ModelConfigBuilder() {
        super(ModelConfig.getDefaultInstance());
    }
}
