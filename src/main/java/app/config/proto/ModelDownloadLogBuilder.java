/*
 * Both constructors start from a new mutable instance of the ModelDownloadLog default; the
 * ConstructorMarker argument is never read.
 */
package app.config.proto;

/** Builder of {@link ModelDownloadLog}. */
public final class ModelDownloadLogBuilder extends MessageBuilder<ModelDownloadLog, ModelDownloadLogBuilder> implements Marker {
    public ModelDownloadLogBuilder() {
        super(ModelDownloadLog.getDefaultInstance());
    }

    public ModelDownloadLogBuilder(ConstructorMarker marker) {
        super(ModelDownloadLog.getDefaultInstance());
    }
}
