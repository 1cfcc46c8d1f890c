/*
 * Generated message type with a bit field and two int fields, format and kind. The static
 * initializer builds one default instance and registers it with ProtoMessage, and
 * getDefaultInstance returns that instance. dynamicMethod, given an index, returns the same
 * default, new instances, builders, a schema description or a parser that is created once and then
 * shared.
 */
package app.config.proto;

public final class DetectionConfig extends GeneratedMessage<DetectionConfig, DetectionConfigBuilder> implements Marker {
    private static volatile GeneratedMessageParser<DetectionConfig> PARSER;
    private static final DetectionConfig DEFAULT_INSTANCE;
    private int bitField;
    private int format;
    private int kind;

    // Generated-message dispatch: the index selects the init check, schema, new instance, builder, default or parser.
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 makes method 1 land on case 0. There is no case 1, so method 2 returns
        // null, as does any index outside 1 and 3 to 7.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema object array places BarcodeFormatValidator and KindVerifier among the
                // entry strings. It is wrapped in a SchemaInfo together with the default instance
                // and the info string.
                Object[] objects = new Object[]{"", "", BarcodeFormatValidator.INSTANCE, "", KindVerifier.INSTANCE};
                String info = "";
                return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new DetectionConfig();
            case 4:
                return new DetectionConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again inside the class lock. Only the first thread to find it null stores a
                // ParserImpl, and later threads reuse that stored parser.
                GeneratedMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(DetectionConfig.class) {
                        GeneratedMessageParser current = PARSER;
                        if (current == null) {
                            ParserImpl created = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = (GeneratedMessageParser)created;
                        } else {
                            parser = current;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public static DetectionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once during class initialization, so DEFAULT_INSTANCE is set before
        // getDefaultInstance or dispatch case 5 can return it.
        DetectionConfig instance = new DetectionConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(DetectionConfig.class, instance);
    }
}
