/*
 * Builds ModelOptions messages; each new builder is seeded with ModelOptions' shared default
 * instance.
 */
package app.config.proto;

/** Builder of {@link ModelOptions}. */
public final class ModelOptionsBuilder extends MessageBuilder<ModelOptions, ModelOptionsBuilder> implements Marker {
    public ModelOptionsBuilder() {
        super(ModelOptions.getDefaultInstance());
    }
}
