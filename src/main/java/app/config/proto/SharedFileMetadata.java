package app.config.proto;

public final class SharedFileMetadata extends ProtoMessageBase<SharedFileMetadata, SharedFileMetadataBuilder> implements Marker {
    private static final SharedFileMetadata DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoConfig group_;
    private Details details_;
    private ProtoMessage fileUri_;
    private static volatile GeneratedMessageParser<SharedFileMetadata> PARSER;

    public static SharedFileMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SharedFileMetadata();
            case 4:
                return new SharedFileMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageParser<SharedFileMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (SharedFileMetadata.class) {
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
        SharedFileMetadata sharedFileMetadata = new SharedFileMetadata();
        DEFAULT_INSTANCE = sharedFileMetadata;
        registerDefaultInstance(SharedFileMetadata.class, sharedFileMetadata);
    }
}
