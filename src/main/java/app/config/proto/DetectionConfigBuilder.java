/*
 * Builder whose starting message is DetectionConfig's shared default instance, handed to
 * MessageBuilder.
 */
package app.config.proto;

/** Builder of {@link DetectionConfig}. */
public final class DetectionConfigBuilder extends MessageBuilder<DetectionConfig, DetectionConfigBuilder> implements Marker {
    public DetectionConfigBuilder() {
        super(DetectionConfig.getDefaultInstance());
    }
}
