/*
 * Field-less image labeler options, registered as a default instance in the static initializer
 * before getDefaultInstance or dynamicMethod can run. dynamicMethod dispatches on an int code.
 * Depending on the code it returns that shared default, a new mutable instance, a new builder, or
 * a message info with no fields. It can also return a parser that is made once and reused.
 */
package app.config.proto;

/** Options of an image labeler. */
public final class ImageLabelerOptions extends GeneratedMessage<ImageLabelerOptions, ImageLabelerOptionsBuilder> implements Marker {
    private static final ImageLabelerOptions DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ImageLabelerOptions> parser;

    static {
        ImageLabelerOptions defaultInstance = new ImageLabelerOptions();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ImageLabelerOptions.class, defaultInstance);
    }

    public static ImageLabelerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new ImageLabelerOptions();
            case NEW_BUILDER:
                return new ImageLabelerOptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field lets the fast path read without locking, and the re-read
                // under the class lock makes sure only one ParserImpl is ever stored, even when
                // several threads ask at once.
                GeneratedMessageParser<ImageLabelerOptions> result = parser;
                if (result == null) {
                    synchronized (ImageLabelerOptions.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Unknown method codes fall through to null rather than throwing.
                return null;
        }
    }
}
