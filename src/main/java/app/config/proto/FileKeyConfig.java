/*
 * Lite proto message with no fields. It registers a shared default instance when the class loads,
 * and dynamicMethod answers the base class's numbered requests, creating the parser lazily on the
 * first request.
 */
package app.config.proto;

/** How the keys of downloaded files are made. */
public final class FileKeyConfig extends GeneratedMessage<FileKeyConfig, FileKeyConfigBuilder> implements Marker {
    private static final FileKeyConfig DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<FileKeyConfig> parser;

    static {
        // Registration in the static initializer makes the default findable by class as soon as
        // the class loads.
        FileKeyConfig defaultInstance = new FileKeyConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FileKeyConfig.class, defaultInstance);
    }

    public static FileKeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // No field names are listed because the message declares none.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new FileKeyConfig();
            case NEW_BUILDER:
                return new FileKeyConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read plus a re-check under the class lock ensure that only one
                // parser is ever created and published.
                GeneratedMessageParser<FileKeyConfig> result = parser;
                if (result == null) {
                    synchronized (FileKeyConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            // Other numbers, such as 2, return null.
            default:
                return null;
        }
    }
}
