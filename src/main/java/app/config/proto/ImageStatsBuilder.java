/*
 * Starts each builder from a new mutable instance of the ImageStats default, made through the
 * MessageBuilder constructor.
 */
package app.config.proto;

/** Builder of {@link ImageStats}. */
public final class ImageStatsBuilder extends MessageBuilder<ImageStats, ImageStatsBuilder> implements Marker {
    public ImageStatsBuilder() {
        super(ImageStats.getDefaultInstance());
    }
}
