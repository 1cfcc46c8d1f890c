package app.config.proto;

public final class ModelDownloadRecordBuilder extends MessageBuilder<ModelDownloadRecordEvent, ModelDownloadRecordBuilder> implements
    Marker {
    public ModelDownloadRecordBuilder() {
        super(ModelDownloadRecordEvent.getDefaultInstance());
    }
}
