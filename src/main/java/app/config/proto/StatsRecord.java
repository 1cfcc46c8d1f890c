/*
 * Fieldless message with a default instance registered when the class loads. dynamicMethod is the
 * switch by which the base class gets that default, new StatsRecord instances, StatsRecordBuilder
 * objects, an empty field list and a parser.
 */
package app.config.proto;

/** A record of statistics. */
public final class StatsRecord extends GeneratedMessage<StatsRecord, StatsRecordBuilder> implements Marker {
    private static final StatsRecord DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<StatsRecord> parser;

    static {
        StatsRecord defaultInstance = new StatsRecord();
        DEFAULT_INSTANCE = defaultInstance;
        // The static field is set first, so the default is reachable through getDefaultInstance
        // during registration.
        registerDefaultInstance(StatsRecord.class, defaultInstance);
    }

    public static StatsRecord getDefaultInstance() {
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
                return new StatsRecord();
            case NEW_BUILDER:
                return new StatsRecordBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the parser once: only a null read takes the class lock, and the
                // field is checked again there before a ParserImpl is made and published through
                // the volatile field.
                GeneratedMessageParser<StatsRecord> result = parser;
                if (result == null) {
                    synchronized (StatsRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
