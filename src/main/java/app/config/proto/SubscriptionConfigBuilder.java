/*
 * Builder for SubscriptionConfig messages whose starting point is the shared default instance of
 * that message.
 */
package app.config.proto;

public final class SubscriptionConfigBuilder
        extends MessageBuilder<SubscriptionConfig, SubscriptionConfigBuilder>
        implements Marker {
    public SubscriptionConfigBuilder() {
        super(SubscriptionConfig.getDefaultInstance());
    }
}
