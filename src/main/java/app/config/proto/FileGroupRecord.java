/*
 * Protobuf-lite style message holding a variant config, a source uri, an extras list config and
 * model details, with presence bits in bitField0_. It exposes only its registered default instance
 * directly. Builders, new instances, schema info and the parser are handed out through
 * dynamicMethod.
 */
package app.config.proto;

public final class FileGroupRecord extends ProtoMessageBase<FileGroupRecord, FileGroupRecordBuilder> implements Marker {
    private static final FileGroupRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoConfig variant_;
    private UriProto source_;
    private ItemListConfig extras_;
    private ModelRecord details_;
    private static volatile GeneratedMessageParser<FileGroupRecord> PARSER;

    public static FileGroupRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // method minus one selects the case: 1 returns byte 1, and 3 to 7 return schema info, a
        // new message, a builder, the default and the parser; 2 or unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FileGroupRecord();
            case 4:
                return new FileGroupRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice, the second time under the class lock, so at most one parser is
                // ever stored.
                GeneratedMessageParser<FileGroupRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupRecord.class) {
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
        // Runs once when the class loads, so the default exists before any caller asks for it.
        FileGroupRecord fileGroupRecord = new FileGroupRecord();
        DEFAULT_INSTANCE = fileGroupRecord;
        registerDefaultInstance(FileGroupRecord.class, fileGroupRecord);
    }
}
