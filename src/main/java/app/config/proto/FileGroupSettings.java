/*
 * Protobuf-lite style message with a size limit int, a policy and extras, tracked by bitField0_.
 * The class-load block creates and registers the default instance that both getDefaultInstance and
 * dynamicMethod return.
 */
package app.config.proto;

public final class FileGroupSettings extends ProtoMessageBase<FileGroupSettings, FileGroupSettingsBuilder> implements Marker {
    private static final FileGroupSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int sizeLimit_;
    private Policy policy_;
    private Extras extras_;
    private static volatile GeneratedMessageParser<FileGroupSettings> PARSER;

    public static FileGroupSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Requests are numbered from 1: 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default, 7 the parser; 2 and unlisted numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FileGroupSettings();
            case 4:
                return new FileGroupSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation with double-checked locking on the volatile field.
                GeneratedMessageParser<FileGroupSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupSettings.class) {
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
        // Runs once when the class loads, before any static method can return the default.
        FileGroupSettings fileGroupSettings = new FileGroupSettings();
        DEFAULT_INSTANCE = fileGroupSettings;
        registerDefaultInstance(FileGroupSettings.class, fileGroupSettings);
    }
}
