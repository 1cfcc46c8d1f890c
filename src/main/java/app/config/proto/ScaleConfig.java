/*
 * Generated message with a presence bit field, an enabled flag, a float scale and a scan mode
 * number; its schema includes ScanModeValidator. dynamicMethod maps ordinal minus one: 0 gives the
 * byte 1, 2 schema info, 3 a new instance, 4 a new builder, 5 the shared default instance and 6 a
 * lazily built parser; any other value gives null.
 */
package app.config.proto;

public final class ScaleConfig extends GeneratedMessage<ScaleConfig, ScaleConfigBuilder> implements app.config.proto.Marker {
    private static final ScaleConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<ScaleConfig> parser;
    private int bitField;
    private boolean enabled;
    private float scale;
    private int scanMode;

    static {
        ScaleConfig scaleConfig = new ScaleConfig();
        DEFAULT_INSTANCE = scaleConfig;
        ProtoMessage.registerDefaultInstance(ScaleConfig.class, scaleConfig);
    }

    public ScaleConfig() {
    }

    @Override
    public final Object dynamicMethod(int ordinal, Object obj, Object obj2) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanModeValidator.INSTANCE, "", ""});
            case 3:
                return new ScaleConfig();
            case 4:
                return new ScaleConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the unlocked volatile read avoids locking once the
                // parser exists, and the second read inside the lock stops two threads from each
                // creating a parser.
                MessageParser<ScaleConfig> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ScaleConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                return null;
        }
    }

    public static ScaleConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
