/*
 * Lite proto message with no fields. A shared default instance is registered when the class loads,
 * and dynamicMethod serves the base class's numbered requests, creating the parser lazily on the
 * first request.
 */
package app.config.proto;

/** Details of a logged event. */
public final class EventDetails extends GeneratedMessage<EventDetails, EventDetailsBuilder> implements Marker {
    private static final EventDetails DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<EventDetails> parser;

    static {
        // Registering in the static initializer lets GeneratedMessage.getDefaultInstance find this
        // default by class once the class loads.
        EventDetails defaultInstance = new EventDetails();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EventDetails.class, defaultInstance);
    }

    public static EventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // No field names are listed because the message declares no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new EventDetails();
            case NEW_BUILDER:
                return new EventDetailsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read avoids locking once the parser exists; the re-read under the
                // class lock stops two threads from each creating one.
                GeneratedMessageParser<EventDetails> result = parser;
                if (result == null) {
                    synchronized (EventDetails.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            // Numbers the switch does not handle, such as 2, return null.
            default:
                return null;
        }
    }
}
