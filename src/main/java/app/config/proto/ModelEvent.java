/*
 * A field-less message for one model life event. Its default instance is made and registered in
 * the static initializer. dynamicMethod answers the generated-message operations by int code: the
 * default, new mutable instances, builders, an empty message info, or a parser created at most
 * once.
 */
package app.config.proto;

/** An event in the life of a model. */
public final class ModelEvent extends GeneratedMessage<ModelEvent, ModelEventBuilder> implements Marker {
    private static final ModelEvent DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ModelEvent> parser;

    static {
        ModelEvent defaultInstance = new ModelEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ModelEvent.class, defaultInstance);
    }

    public static ModelEvent getDefaultInstance() {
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
                return new ModelEvent();
            case NEW_BUILDER:
                return new ModelEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field gives a lock-free fast path, and the second check inside the
                // lock stops two threads from each creating a ParserImpl.
                GeneratedMessageParser<ModelEvent> result = parser;
                if (result == null) {
                    synchronized (ModelEvent.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Codes not handled above return null.
                return null;
        }
    }
}
