/*
 * Fieldless message; its default instance, reached through defaultInstance() rather than
 * getDefaultInstance(), is made and registered when the class loads. dynamicMethod supplies that
 * default, new instances, ResultConfigBuilder objects, an empty field list and a lazily made
 * parser.
 */
package app.config.proto;

/** How results are reported. */
public final class ResultConfig extends GeneratedMessage<ResultConfig, ResultConfigBuilder> implements Marker {
    private static final ResultConfig DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ResultConfig> parser;

    static {
        ResultConfig defaultInstance = new ResultConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ResultConfig.class, defaultInstance);
    }

    public static ResultConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1 for every instance, whatever state it is in.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new ResultConfig();
            case NEW_BUILDER:
                return new ResultConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built at most once: a null read leads into the class lock, where
                // the field is read again before creating it.
                GeneratedMessageParser<ResultConfig> result = parser;
                if (result == null) {
                    synchronized (ResultConfig.class) {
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
