/*
 * Builds ProtoConfig messages, each seeded with ProtoConfig's shared default instance.
 */
package app.config.proto;

/** Builder of {@link ProtoConfig}. */
public final class ProtoConfigBuilder extends MessageBuilder<ProtoConfig, ProtoConfigBuilder> implements Marker {
    public ProtoConfigBuilder() {
        super(ProtoConfig.getDefaultInstance());
    }
}
