/*
 * Field-less model download statistics. The static block creates and registers one shared default
 * instance. dynamicMethod switches on an int code and returns that default, new instances, a new
 * builder or an empty message info. It also returns a parser made on first request.
 */
package app.config.proto;

/** Statistics of a model download. */
public final class ModelDownloadStats extends GeneratedMessage<ModelDownloadStats, ModelDownloadStatsBuilder> implements Marker {
    private static final ModelDownloadStats DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ModelDownloadStats> parser;

    static {
        ModelDownloadStats defaultInstance = new ModelDownloadStats();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ModelDownloadStats.class, defaultInstance);
    }

    public static ModelDownloadStats getDefaultInstance() {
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
                return new ModelDownloadStats();
            case NEW_BUILDER:
                return new ModelDownloadStatsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read avoids the lock once the parser is set,
                // and the second read under the class lock makes sure a single ParserImpl is
                // created.
                GeneratedMessageParser<ModelDownloadStats> result = parser;
                if (result == null) {
                    synchronized (ModelDownloadStats.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any unlisted code gives null instead of an exception.
                return null;
        }
    }
}
