/*
 * Builder of DownloadConfigProto that starts from its shared default instance.
 */
package app.config.proto;

/** Builder of {@link DownloadConfigProto}. */
public final class DownloadConfigBuilder extends MessageBuilder<DownloadConfigProto, DownloadConfigBuilder> implements Marker {
    public DownloadConfigBuilder() {
        super(DownloadConfigProto.getDefaultInstance());
    }

    /**
     * Starts the same way as the no-argument constructor; the marker type just selects this
     * overload.
     */
    public DownloadConfigBuilder(ConstructorMarker marker) {
        super(DownloadConfigProto.getDefaultInstance());
    }
}
