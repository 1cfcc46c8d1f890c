/*
 * Lite proto message with no fields of its own that can carry extension values through
 * GeneratedMessageBase. Its shared default is registered when the class loads, and dynamicMethod
 * serves the numbered requests, creating the parser lazily on the first request.
 */
package app.config.proto;

/** A record that other messages extend. */
public final class ExtendedRecord extends GeneratedMessageBase<ExtendedRecord, ExtendedRecordBuilder> implements Marker {
    private static final ExtendedRecord DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ExtendedRecord> parser;

    static {
        // Registering here lets a class-keyed lookup find this default as soon as the class loads.
        ExtendedRecord defaultInstance = new ExtendedRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ExtendedRecord.class, defaultInstance);
    }

    public static ExtendedRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The field name list is empty; extension values live in the inherited extensions
                // map instead.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new ExtendedRecord();
            case NEW_BUILDER:
                return new ExtendedRecordBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read skips the lock once the parser is set, and the re-check under
                // the class lock keeps racing threads to a single parser.
                GeneratedMessageParser<ExtendedRecord> result = parser;
                if (result == null) {
                    synchronized (ExtendedRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            // Unhandled numbers, such as 2, give null.
            default:
                return null;
        }
    }
}
