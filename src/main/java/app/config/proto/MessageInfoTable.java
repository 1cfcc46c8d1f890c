/*
 * Adds nothing to RawMessageInfo; the constructor passes all three arguments straight through.
 */
package app.config.proto;

/** A {@link RawMessageInfo}, as some messages name it. */
public final class MessageInfoTable extends RawMessageInfo {
    public MessageInfoTable(MessageInterface defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
