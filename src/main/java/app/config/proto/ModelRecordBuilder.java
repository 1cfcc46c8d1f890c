/*
 * Builder for ModelRecord messages, starting from ModelRecord's default instance.
 */
package app.config.proto;

public final class ModelRecordBuilder extends MessageBuilder<ModelRecord, ModelRecordBuilder> implements Marker {
    public ModelRecordBuilder() {
        super(ModelRecord.getDefaultInstance());
    }
}
