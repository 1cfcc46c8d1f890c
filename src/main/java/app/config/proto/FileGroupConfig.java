/*
 * Protobuf-lite style message with a source, a version int and extras, plus a presence bit field.
 * It has no setters; it keeps one default instance registered at class load, and dynamicMethod
 * hands out that instance, builders, new messages, schema info and the parser.
 */
package app.config.proto;

public final class FileGroupConfig extends ProtoMessageBase<FileGroupConfig, FileGroupConfigBuilder> implements Marker {
    private static final FileGroupConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private Source source_;
    private int version_;
    private Extras extras_;
    private static volatile GeneratedMessageParser<FileGroupConfig> PARSER;

    public static FileGroupConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Dispatch is on method minus one: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default, 7 the shared parser; others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FileGroupConfig();
            case 4:
                return new FileGroupConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily, at most once, under the class lock.
                GeneratedMessageParser<FileGroupConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupConfig.class) {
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

    static {
        // Created and registered once at class load, so DEFAULT_INSTANCE is set before any static
        // method runs.
        FileGroupConfig fileGroupConfig = new FileGroupConfig();
        DEFAULT_INSTANCE = fileGroupConfig;
        registerDefaultInstance(FileGroupConfig.class, fileGroupConfig);
    }
}
