/*
 * Builds ProtoFileGroup messages, each seeded with ProtoFileGroup's shared default instance.
 */
package app.config.proto;

/** Builder of {@link ProtoFileGroup}. */
public final class ProtoFileGroupBuilder extends MessageBuilder<ProtoFileGroup, ProtoFileGroupBuilder> implements Marker {
    public ProtoFileGroupBuilder() {
        super(ProtoFileGroup.getDefaultInstance());
    }
}
