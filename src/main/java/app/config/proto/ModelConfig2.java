/*
 * Generated message holding a list of integer values, plus a shared converter from integers to
 * ConfigValue. dynamicMethod answers the message runtime by index, with the same dispatch as the
 * other messages here. The default instance is registered when the class initializes.
 */
package app.config.proto;

public final class ModelConfig2 extends GeneratedMessage<ModelConfig2, ModelConfig2Builder> implements Marker{

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Shifted by one: methodToInvoke 1 reaches case 0, and 2 or any value outside 1 to 7
        // returns null.
        switch (methodToInvoke-1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The schema array holds ConfigValueVerifier after its leading entry.
                Object[] objects = {"", ConfigValueVerifier.INSTANCE};
                ModelConfig2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ModelConfig2();
            case 4:
                return new ModelConfig2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Single parser creation, using a volatile read followed by a recheck under the
                // class lock.
                GeneratedMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModelConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /**
     * Starts as the shared IntArrayList.EMPTY, so every new message refers to the same empty list
     * object.
     */
    private IntList values_ = IntArrayList.EMPTY;


    private static final Mapper<Integer, ConfigValue> CONVERTER = new ValueConverter();



    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below. Building it also runs the values_ initializer.
     */
    private static final ModelConfig2 DEFAULT_INSTANCE = new ModelConfig2();

    private static volatile GeneratedMessageParser<ModelConfig2> PARSER;

    static {
        GeneratedMessage.registerDefaultInstance(ModelConfig2.class, DEFAULT_INSTANCE);

    }

    public static ModelConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
