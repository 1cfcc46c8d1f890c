/*
 * Builder of DownloadSettings that starts from the message's shared default instance.
 */
package app.config.proto;

/** Builder of {@link DownloadSettings}. */
public final class DownloadSettingsBuilder extends MessageBuilder<DownloadSettings, DownloadSettingsBuilder> implements Marker {
    public DownloadSettingsBuilder() {
        super(DownloadSettings.getDefaultInstance());
    }

    /**
     * Starts exactly like the no-argument constructor; the marker argument just chooses this
     * overload.
     */
    public DownloadSettingsBuilder(ConstructorMarker marker) {
        super(DownloadSettings.getDefaultInstance());
    }
}
