/*
 * Protobuf-lite style message with two int fields, a retry count and a timeout in milliseconds,
 * each with its own presence bit in bitField0_. A static default instance is created and
 * registered when the class loads. Builders start from that instance, and dynamicMethod answers
 * numbered requests for schema info, new instances, builders, the default and a lazily made
 * parser.
 */
package app.config.proto;

public final class DownloadSettings extends ProtoMessageBase<DownloadSettings, DownloadSettingsBuilder> implements Marker {
    private static final DownloadSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int maxRetries_;
    private int timeoutMillis_;
    private static volatile GeneratedMessageParser<DownloadSettings> PARSER;

    public static DownloadSettingsBuilder newBuilder() {
        return (DownloadSettingsBuilder) ((ProtoMessageBase) DEFAULT_INSTANCE).builder();
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Cases are on method minus one: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default, 7 the parser; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DownloadSettings();
            case 4:
                return new DownloadSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field stores one parser per class
                // even when threads race here.
                GeneratedMessageParser<DownloadSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (DownloadSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }

    public static DownloadSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * maxRetries sets bit 1 and timeoutMillis sets bit 2, so a bitField0_ of 3 means both were
     * set.
     */
    public static void setMaxRetries(DownloadSettings downloadSettings, int maxRetries) {
        downloadSettings.bitField0_ |= 1;
        downloadSettings.maxRetries_ = maxRetries;
        return;
    }

    public static void setTimeoutMillis(DownloadSettings downloadSettings, int timeoutMillis) {
        downloadSettings.bitField0_ |= 2;
        downloadSettings.timeoutMillis_ = timeoutMillis;
        return;
    }

    static {
        DownloadSettings downloadSettings = new DownloadSettings();
        DEFAULT_INSTANCE = downloadSettings;
        registerDefaultInstance(DownloadSettings.class, downloadSettings);
    }
}
