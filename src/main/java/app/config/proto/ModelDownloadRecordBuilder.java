/*
 * Builder for ModelDownloadRecord. Both constructors start from the shared default instance, so
 * the ConstructorMarker argument, which dynamicMethod passes as null, does not change the starting
 * state.
 */
package app.config.proto;

public final class ModelDownloadRecordBuilder extends MessageBuilder<ModelDownloadRecord, ModelDownloadRecordBuilder> implements
    Marker {
    public ModelDownloadRecordBuilder() {
        super(ModelDownloadRecord.getDefaultInstance());
    }

    public ModelDownloadRecordBuilder(ConstructorMarker marker) {
        super(ModelDownloadRecord.getDefaultInstance());
    }
}
