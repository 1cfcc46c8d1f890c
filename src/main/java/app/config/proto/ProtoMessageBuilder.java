/*
 * Builds ProtoMessage messages, seeded with ProtoMessage's shared default instance.
 */
package app.config.proto;

public final class ProtoMessageBuilder extends MessageBuilder<ProtoMessage, ProtoMessageBuilder> implements Marker {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
