/*
 * A RawMessageInfo subclass with no added state; its constructor forwards the default instance,
 * info string and objects unchanged.
 */
package app.config.proto;

/** A {@link RawMessageInfo}, as some messages name it. */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(MessageInterface defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
