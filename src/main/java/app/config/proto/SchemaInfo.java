/*
 * Subclass of RawMessageInfo that passes its three arguments unchanged to the parent constructor.
 */
package app.config.proto;

/** A {@link RawMessageInfo}, as some messages name it. */
public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(MessageInterface defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
