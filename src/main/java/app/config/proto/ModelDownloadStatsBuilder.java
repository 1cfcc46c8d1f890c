/*
 * Builder for ModelDownloadStats that starts from that message's shared default instance.
 */
package app.config.proto;

public final class ModelDownloadStatsBuilder extends MessageBuilder<ModelDownloadStats, ModelDownloadStatsBuilder> implements
    Marker {
    public ModelDownloadStatsBuilder() {
        super(ModelDownloadStats.getDefaultInstance());
    }
}
