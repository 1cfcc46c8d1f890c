/*
 * Lite proto message with no fields. It registers a shared default instance when the class loads,
 * and dynamicMethod serves the numbered requests of GeneratedMessage, creating the parser lazily
 * on the first request.
 */
package app.config.proto;

/** A logged event record. */
public final class EventRecord extends GeneratedMessage<EventRecord, EventRecordBuilder> implements Marker {
    private static final EventRecord DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<EventRecord> parser;

    static {
        // The static initializer registers the default, so a class-keyed lookup finds it as soon
        // as the class loads.
        EventRecord defaultInstance = new EventRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EventRecord.class, defaultInstance);
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The field name array is empty because the message has no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new EventRecord();
            case NEW_BUILDER:
                return new EventRecordBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field publishes exactly one parser, even
                // when threads race on the first request.
                GeneratedMessageParser<EventRecord> result = parser;
                if (result == null) {
                    synchronized (EventRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            // Any unhandled number, such as 2, returns null.
            default:
                return null;
        }
    }
}
