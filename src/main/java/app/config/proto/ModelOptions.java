/*
 * Message with one string field, modelName_, read through getModelName. Its single default
 * instance is built and registered when the class loads, and dynamicMethod is the one switch
 * through which the base class asks for that default, new instances, builders, the field list and
 * the lazily made parser.
 */
package app.config.proto;

/** Options of a model: the name it is known by. */
public final class ModelOptions extends GeneratedMessage<ModelOptions, ModelOptionsBuilder> implements Marker {
    private static final ModelOptions DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ModelOptions> parser;
    private int bitField0_;
    /**
     * Starts as the empty string, not null.
     */
    private String modelName_ = "";

    static {
        ModelOptions defaultInstance = new ModelOptions();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ModelOptions.class, defaultInstance);
    }

    public static ModelOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getModelName() {
        return modelName_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The field is named by a string literal, so renaming modelName_ needs this text
                // changed too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"modelName_"});
            case NEW_MUTABLE_INSTANCE:
                return new ModelOptions();
            case NEW_BUILDER:
                return new ModelOptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once; only if it is null does a thread lock the class
                // and check again, so just one ParserImpl is ever published.
                GeneratedMessageParser<ModelOptions> result = parser;
                if (result == null) {
                    synchronized (ModelOptions.class) {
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
