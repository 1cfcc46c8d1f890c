/*
 * A non-instantiable holder that types the shared ProtoArrayList.EMPTY as a MessageList.
 */
package app.config.proto;

/** Holds the shared empty {@link MessageList}. */
public final class MessageArrayList {
    public static final MessageList EMPTY = ProtoArrayList.EMPTY;

    private MessageArrayList() {
    }
}
