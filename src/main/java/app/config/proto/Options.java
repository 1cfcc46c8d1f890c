/*
 * Message with no fields. Its default instance is created and registered at class load;
 * dynamicMethod answers the base class's requests for that default, new instances, new
 * OptionsBuilder objects, an empty field list and a parser made once on first request.
 */
package app.config.proto;

/** Settings of a model or file request. */
public final class Options extends GeneratedMessage<Options, OptionsBuilder> implements Marker {
    private static final Options DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<Options> parser;

    static {
        Options defaultInstance = new Options();
        DEFAULT_INSTANCE = defaultInstance;
        // The static field is assigned before registration, so getDefaultInstance already returns
        // it during that call.
        registerDefaultInstance(Options.class, defaultInstance);
    }

    public static Options getDefaultInstance() {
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
                return new Options();
            case NEW_BUILDER:
                return new OptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile parser field: the lock is taken only
                // while no parser exists, and the recheck inside stops two threads from each
                // publishing one.
                GeneratedMessageParser<Options> result = parser;
                if (result == null) {
                    synchronized (Options.class) {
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
