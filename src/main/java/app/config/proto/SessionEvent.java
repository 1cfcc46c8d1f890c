/*
 * Enum of envelope event kinds; it has only UNKNOWN_EVENT, numbered 0.
 */
package app.config.proto;

/** The kind of event a log envelope carries. */
public enum SessionEvent {
    UNKNOWN_EVENT(0);

    public final int value;

    SessionEvent(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(): 0 gives UNKNOWN_EVENT, any other number gives null.
     */
    public static SessionEvent forNumber(int value) {
        for (SessionEvent event : values()) {
            if (event.value == value) {
                return event;
            }
        }
        return null;
    }
}
