/*
 * Builder for TimingConfig messages, starting from TimingConfig's default instance.
 */
package app.config.proto;

public final class TimingConfigBuilder extends MessageBuilder<TimingConfig, TimingConfigBuilder> implements Marker {
    public TimingConfigBuilder() {
        super(TimingConfig.defaultInstance());
    }
}
