/*
 * Fieldless message whose one default instance is made and registered when the class loads.
 * dynamicMethod dispatches the base class's requests: a byte 1 for the initialized check, an empty
 * field list, new Response and ResponseBuilder objects, the default, and a parser created on first
 * request.
 */
package app.config.proto;

/** A response message. */
public final class Response extends GeneratedMessage<Response, ResponseBuilder> implements Marker {
    private static final Response DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<Response> parser;

    static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Response.class, defaultInstance);
    }

    public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Every branch answers from the method code alone; unlisted codes return null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new Response();
            case NEW_BUILDER:
                return new ResponseBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once into result; the class lock is taken only while
                // it is null, and the second read inside stops two threads from publishing
                // different parsers.
                GeneratedMessageParser<Response> result = parser;
                if (result == null) {
                    synchronized (Response.class) {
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
