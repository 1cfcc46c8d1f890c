/*
 * Generated message holding a ModelInfo and a bitField. dynamicMethod answers the message runtime
 * by index for init marker, schema, new instance, builder, default instance and parser. The
 * default instance is registered at class initialization.
 */
package app.config.proto;

public final class ModelRecord extends GeneratedMessage<ModelRecord, ModelRecordBuilder> implements Marker {

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Shifted by one: methodToInvoke 1 reaches case 0, and 2 or any value outside 1 to 7
        // returns null.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                ModelRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ModelRecord();
            case 4:
                return new ModelRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created once, using a volatile read and a recheck under the class
                // lock.
                GeneratedMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModelRecord.class) {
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

    private int bitField;

    private ModelInfo info_;

    private static volatile GeneratedMessageParser<ModelRecord> PARSER;

    private static final ModelRecord DEFAULT_INSTANCE = new ModelRecord();

    
    static {
        
        // DEFAULT_INSTANCE is declared above this block, so it is already built when registered.
        GeneratedMessage.registerDefaultInstance(ModelRecord.class, DEFAULT_INSTANCE);
    }

    public static ModelRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
