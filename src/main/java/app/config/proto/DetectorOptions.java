/*
 * Lite proto message with no fields. Its shared default instance is registered when the class
 * loads, and dynamicMethod answers the base class's numbered requests, creating the parser lazily
 * on the first request.
 */
package app.config.proto;

/** Options of a detector. */
public final class DetectorOptions extends GeneratedMessage<DetectorOptions, DetectorOptionsBuilder> implements Marker {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<DetectorOptions> parser;

    static {
        // Registering in the static initializer makes the default instance findable by class as
        // soon as the class loads.
        DetectorOptions defaultInstance = new DetectorOptions();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DetectorOptions.class, defaultInstance);
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The field list is empty because the message declares no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new DetectorOptions();
            case NEW_BUILDER:
                return new DetectorOptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field plus a second check under the class lock ensure that only one
                // parser is ever published.
                GeneratedMessageParser<DetectorOptions> result = parser;
                if (result == null) {
                    synchronized (DetectorOptions.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            // Any other method number, such as 2, yields null.
            default:
                return null;
        }
    }
}
