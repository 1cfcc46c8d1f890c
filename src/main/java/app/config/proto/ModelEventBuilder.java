/*
 * Builder for ModelEvent, seeded from its shared default instance.
 */
package app.config.proto;

public final class ModelEventBuilder extends MessageBuilder<ModelEvent, ModelEventBuilder> implements
    Marker {
    public ModelEventBuilder() {
        super(ModelEvent.getDefaultInstance());
    }
}
