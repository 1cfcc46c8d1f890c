/*
 * Generated message with version, level, timeout and unit fields and a bitField of set flags.
 * setLevel writes the level directly into a message and marks it in bitField. dynamicMethod
 * answers the message runtime by index, and the default instance is registered at class
 * initialization.
 */
package app.config.proto;

public final class OptionsMessage extends GeneratedMessage<OptionsMessage, OptionsMessageBuilder> implements Marker{

    private int bitField;
    private int version_;
    private int level_;
    private long timeout;
    private int unit;

    public static OptionsMessageBuilder newBuilder() {
        // The builder comes from the default instance's createBuilder and is cast to
        // OptionsMessageBuilder.
        return (OptionsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Changes the given message in place. It stores level.value and ORs 2 into bitField, leaving
     * other bits alone: for example, bitField 1 becomes 3. A null level throws
     * NullPointerException.
     */
    public static void setLevel(OptionsMessage message, LevelType level) {
        message.level_ = level.value;
        message.bitField |= 2;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Shifted by one: methodToInvoke 1 reaches case 0, and 2 or any value outside 1 to 7
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The schema's objects include the threshold, level and unit verifiers, placed
                // among the other entries.
                Object[] objects = {"", "", ThresholdValidator.INSTANCE, "", LevelVerifier.INSTANCE, "", UnitVerifier.INSTANCE, ""};
                OptionsMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new OptionsMessage();
            case 4:
                return new OptionsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Single parser creation, using a volatile read and a recheck under the class
                // lock.
                GeneratedMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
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

    private static volatile GeneratedMessageParser<OptionsMessage> PARSER;
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    static {
        // DEFAULT_INSTANCE is declared above, so it is already built when registered.
        GeneratedMessage.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


}
