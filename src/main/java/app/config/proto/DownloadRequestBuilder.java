/*
 * Builder of DownloadRequest that starts from the message's shared default instance.
 */
package app.config.proto;

/** Builder of {@link DownloadRequest}. */
public final class DownloadRequestBuilder extends MessageBuilder<DownloadRequest, DownloadRequestBuilder> implements Marker {
    public DownloadRequestBuilder() {
        super(DownloadRequest.getDefaultInstance());
    }

    /**
     * Starts exactly like the no-argument constructor; the marker argument just chooses this
     * overload.
     */
    public DownloadRequestBuilder(ConstructorMarker marker) {
        super(DownloadRequest.getDefaultInstance());
    }
}
