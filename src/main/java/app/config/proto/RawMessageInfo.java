/*
 * Keeps a message's default instance, info string and field objects in final fields.
 */
package app.config.proto;

/** What a message tells of itself for {@link GeneratedMessage#BUILD_MESSAGE_INFO}: its default instance, info and field objects. */
public class RawMessageInfo {
    public final MessageInterface defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageInterface defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        // The array is stored as passed, so later changes by the caller show through.
        this.objects = objects;
    }
}
