/*
 * Generated message holding a clock sub-message, fields named for start, end and timeout millis, a
 * mode, a retry count, a repeated long list and a presence bit field; its schema includes
 * ErrorCodeValidator and ModelStatusValidator. dynamicMethod maps ordinal minus one: 0 gives the
 * byte 1, 2 schema info, 3 a new instance, 4 a new builder, 5 the default instance and 6 a lazily
 * created parser; any other value gives null.
 */
package app.config.proto;

public final class TimingConfig extends GeneratedMessage<TimingConfig, TimingConfigBuilder> implements app.config.proto.Marker {
    private static final TimingConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<TimingConfig> parser;
    private ClockConfig clock;
    private long endMillis;
    private int bitField;
    private long startMillis;
    private int mode;
    private long timeoutMillis;
    private int retryCount;
    /**
     * Starts as the shared empty long list.
     */
    private LongList samples = LongLists.EMPTY;

    static {
        TimingConfig timingConfig = new TimingConfig();
        DEFAULT_INSTANCE = timingConfig;
        ProtoMessage.registerDefaultInstance(TimingConfig.class, timingConfig);
    }

    public TimingConfig() {
    }

    @Override
    public final Object dynamicMethod(int ordinal, Object obj, Object obj2) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ErrorCodeValidator.INSTANCE, "", "", ModelStatusValidator.INSTANCE, "", ""});
            case 3:
                return new TimingConfig();
            case 4:
                return new TimingConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser is created lazily: an unlocked null check, then a second check under
                // the class lock, so concurrent first calls still publish a single parser through
                // the volatile field.
                MessageParser<TimingConfig> parser2 = parser;
                if (parser2 == null) {
                    synchronized (TimingConfig.class) {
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

    public static TimingConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
