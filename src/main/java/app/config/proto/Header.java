/*
 * A field-less log envelope header. Its static block makes and registers one shared default
 * instance, so the default exists before any lookup. Every generated-message operation arrives
 * through dynamicMethod, chosen by an int code. It hands back the shared default, a new mutable
 * instance, a new builder, an empty message info, or a parser made on first request.
 */
package app.config.proto;

/** The header of a log envelope. */
public final class Header extends GeneratedMessage<Header, HeaderBuilder> implements Marker {
    private static final Header DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<Header> parser;

    static {
        Header defaultInstance = new Header();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Header.class, defaultInstance);
    }

    public static Header defaultInstance() {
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
                return new Header();
            case NEW_BUILDER:
                return new HeaderBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked volatile read skips the lock once a parser
                // exists, and the second read inside the lock keeps two racing threads from each
                // creating and publishing one.
                GeneratedMessageParser<Header> result = parser;
                if (result == null) {
                    synchronized (Header.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any code the switch does not list yields null, not an exception.
                return null;
        }
    }
}
