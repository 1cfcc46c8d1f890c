/*
 * Defines a generated message with no fields, whose behaviour the message runtime reaches through
 * dynamicMethod. The runtime passes an operation code and gets back the default instance, a fresh
 * instance, a builder, the field info or the shared parser. The static block builds the single
 * default instance and hands it to registerDefaultInstance with its class.
 */
package app.config.proto;

/** How a file group is subscribed to. */
public final class SubscriptionConfig extends GeneratedMessage<SubscriptionConfig, SubscriptionConfigBuilder> implements Marker {
    private static final SubscriptionConfig DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<SubscriptionConfig> parser;

    static {
        SubscriptionConfig defaultInstance = new SubscriptionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SubscriptionConfig.class, defaultInstance);
    }

    public static SubscriptionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1 at once, because the info built below lists no fields that could be
                // left unset.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionConfig();
            case NEW_BUILDER:
                return new SubscriptionConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. Once the parser exists, the volatile read skips
                // the lock. The second read inside the lock stops two racing threads from each
                // creating a parser.
                GeneratedMessageParser<SubscriptionConfig> result = parser;
                if (result == null) {
                    synchronized (SubscriptionConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // An operation code not handled above gets null.
                return null;
        }
    }
}
