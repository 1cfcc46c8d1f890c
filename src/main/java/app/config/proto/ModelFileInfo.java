/*
 * A message with three fields: file type, file name and file version. Each field has its own
 * presence bit in bitField0_ (1, 2 and 4). The static setters write straight into the instance
 * they are given, so callers use a mutable one. newBuilder derives a builder from the registered
 * default. dynamicMethod serves the generated-message operations by int code.
 */
package app.config.proto;

/** The model file a native recognition failure names: its type, file name and version. */
public final class ModelFileInfo extends GeneratedMessage<ModelFileInfo, ModelFileInfoBuilder> implements Marker {
    private static final ModelFileInfo DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ModelFileInfo> parser;
    /**
     * The presence bits combine; setting the name and then the version leaves 2|4 = 6, with bit 1
     * clear because the type was never set.
     */
    private int bitField0_;
    private int fileType_;
    private String fileName_ = "";
    private int fileVersion_;

    static {
        ModelFileInfo defaultInstance = new ModelFileInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ModelFileInfo.class, defaultInstance);
    }

    public static ModelFileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModelFileInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFileType(ModelFileInfo message, int value) {
        // The bit is set even when value is 0, so an explicit zero counts as present.
        message.bitField0_ |= 1;
        message.fileType_ = value;
    }

    public static void setFileName(ModelFileInfo message, String value) {
        // Throws NullPointerException on null before the bit or field changes, so a failed call
        // leaves the message as it was.
        value.getClass();
        message.bitField0_ |= 2;
        message.fileName_ = value;
    }

    public static void setFileVersion(ModelFileInfo message, int value) {
        message.bitField0_ |= 4;
        message.fileVersion_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Lists the fields by their Java field names, in the order declared above; these
                // strings must match those fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"fileType_", "fileName_", "fileVersion_"});
            case NEW_MUTABLE_INSTANCE:
                return new ModelFileInfo();
            case NEW_BUILDER:
                return new ModelFileInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile parser field: only the first caller takes
                // the class lock and creates the ParserImpl, and later callers reuse it.
                GeneratedMessageParser<ModelFileInfo> result = parser;
                if (result == null) {
                    synchronized (ModelFileInfo.class) {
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
