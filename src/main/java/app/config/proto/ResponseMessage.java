/*
 * Fieldless message whose default instance is registered at class load; dynamicMethod hands the
 * base class that default, new ResponseMessage instances, EmptyResponseBuilder objects as its
 * builder type, an empty field list, and a parser made on first use.
 */
package app.config.proto;

/** An empty response. */
public final class ResponseMessage extends GeneratedMessage<ResponseMessage, EmptyResponseBuilder> implements Marker {
    private static final ResponseMessage DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ResponseMessage> parser;

    static {
        ResponseMessage defaultInstance = new ResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The default is stored in the static field before registration, so getDefaultInstance
        // returns it even while registering.
        registerDefaultInstance(ResponseMessage.class, defaultInstance);
    }

    public static ResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each branch depends only on the method code; unlisted codes fall through to null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new ResponseMessage();
            case NEW_BUILDER:
                return new EmptyResponseBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Locks the class only while no parser exists, and rechecks under the lock so one
                // ParserImpl is published.
                GeneratedMessageParser<ResponseMessage> result = parser;
                if (result == null) {
                    synchronized (ResponseMessage.class) {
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
