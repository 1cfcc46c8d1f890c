/*
 * Builder for ScaleConfig messages, starting from ScaleConfig's default instance.
 */
package app.config.proto;

public final class ScaleConfigBuilder extends MessageBuilder<ScaleConfig, ScaleConfigBuilder> implements Marker {
    public ScaleConfigBuilder() {
        super(ScaleConfig.defaultInstance());
    }
}
