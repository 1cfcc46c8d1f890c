/*
 * Message recording one model download: an error code, model and source info, stats, conditions,
 * options, status, a timestamp, an ink field and a list of integer ids. Static setters change a
 * given instance in place and set a presence bit in bitField0 for each field. dynamicMethod
 * returns, by selector, a new instance, a builder, the default instance, a schema table or a
 * parser. The static block registers the default instance and exposes it as a message-typed
 * extension of SessionConfig.
 */
package app.config.proto;

public final class ModelDownloadLog extends GeneratedMessage<ModelDownloadLog, ModelDownloadLogBuilder> implements
    Marker {
    private static final ModelDownloadLog DEFAULT_INSTANCE;
    public static final ProtoExtension<SessionConfig, ModelDownloadLog> extension;
    private static volatile GeneratedMessageParser<ModelDownloadLog> parser;
    /**
     * Presence bits: 1 error code, 2 model info, 4 stats, 8 conditions, 16 options, 64 status, 128
     * timestamp, 256 source info, 512 ink.
     */
    private int bitField0;
    private LanguageInfo conditions_;
    private EmptyRequest downloadStats_;
    private long timestampMillis_;
    private int errorCode_;
    private RecognitionEventBatch status_;
    private ModelInfo modelInfo_;
    private ModelFileInfo sourceInfo_;
    private ResultInfo resultInfo_;
    private ClientInfo clientInfo_;
    private DownloadOptions options_;
    private ProtoIntList ids_;

    public static ModelDownloadLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ModelDownloadLog defaultInstance = new ModelDownloadLog();
        // DEFAULT_INSTANCE is assigned before getDefaultInstance() is called below, so the
        // extension is built with a non-null default.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ModelDownloadLog.class,
                defaultInstance);
        SessionConfig defaultInstance2 = SessionConfig.getDefaultInstance();
        ModelDownloadLog defaultInstance3 = getDefaultInstance();
        WireFieldType type = WireFieldType.MESSAGE;
        ExtensionFieldInfo fieldInfo = new ExtensionFieldInfo(type);
        extension = new ProtoExtension<>(defaultInstance2, defaultInstance3,
                defaultInstance3, fieldInfo);
    }

    public ModelDownloadLog() {
        this.ids_ = ProtoIntArrayList.EMPTY;
    }

    public final DownloadStatusCode getErrorCode() {
        DownloadStatusCode e = DownloadStatusCode.fromNumber(this.errorCode_);
        // Numbers with no DownloadStatusCode constant come back as UNKNOWN_ERROR rather than null.
        return e == null ? DownloadStatusCode.UNKNOWN_ERROR : e;
    }

    public static void setErrorCode(ModelDownloadLog modelDownloadLog, DownloadStatusCode errorCode) {
        modelDownloadLog.errorCode_ = errorCode.value;
        modelDownloadLog.bitField0 |= 1;
    }

    public static void setModelInfo(ModelDownloadLog modelDownloadLog, ModelInfo modelInfo) {
        modelDownloadLog.modelInfo_ = modelInfo;
        modelDownloadLog.bitField0 |= 2;
    }

    public static void setDownloadStats(ModelDownloadLog modelDownloadLog, EmptyRequest downloadStats) {
        modelDownloadLog.downloadStats_ = downloadStats;
        modelDownloadLog.bitField0 |= 4;
    }

    public static void setConditions(ModelDownloadLog modelDownloadLog, LanguageInfo conditions) {
        modelDownloadLog.conditions_ = conditions;
        modelDownloadLog.bitField0 |= 8;
    }

    public static void setOptions(ModelDownloadLog modelDownloadLog, DownloadOptions options) {
        modelDownloadLog.options_ = options;
        modelDownloadLog.bitField0 |= 16;
    }

    public static void setStatus(ModelDownloadLog modelDownloadLog, RecognitionEventBatch status) {
        // getClass() serves as a null check: a null status throws NullPointerException before any
        // field changes. setInk does the same, while the other setters store whatever they are
        // given.
        status.getClass();
        modelDownloadLog.status_ = status;
        modelDownloadLog.bitField0 |= 64;
    }

    public static void clearStatus(ModelDownloadLog modelDownloadLog) {
        modelDownloadLog.status_ = null;
        // -65 has every bit set except 64, so only the status presence bit is cleared.
        modelDownloadLog.bitField0 &= -65;
    }

    public static void setTimestampMillis(ModelDownloadLog modelDownloadLog, long j) {
        modelDownloadLog.bitField0 |= 128;
        modelDownloadLog.timestampMillis_ = j;
    }

    public static void setSourceInfo(ModelDownloadLog modelDownloadLog, ModelFileInfo sourceInfo) {
        modelDownloadLog.sourceInfo_ = sourceInfo;
        modelDownloadLog.bitField0 |= 256;
    }

    public static void addAllIds(ModelDownloadLog modelDownloadLog, Iterable iterable) {
        ProtoIntList ids = modelDownloadLog.ids_;
        // A list that is not mutable is copied before the add. The new capacity is 10 when the
        // list is empty and otherwise twice its length; for example, 3 ids give room for 6.
        if (!((BaseProtoList) ids).mutable) {
            ProtoIntArrayList list = (ProtoIntArrayList) ids;
            int length = list.length;
            modelDownloadLog.ids_ = list.copyWithCapacity(length == 0 ? 10 : length + length);
        }
        MessageSupport.addAll(iterable, modelDownloadLog.ids_);
    }

    public static ModelDownloadLogBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: 1 returns byte 1, 3 the schema table, 4 a new empty
        // message, 5 a new builder, 6 the default instance and 7 the parser; 2 and any other value
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", DownloadErrorCodeVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", ""};
                ModelDownloadLog modelDownloadLog = DEFAULT_INSTANCE;
                return new MessageInfoTable(modelDownloadLog, "", objArr);
            case 3:
                return new ModelDownloadLog();
            case 4:
                return new ModelDownloadLogBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageParser<ModelDownloadLog> parser2 = parser;
                // Double-checked locking on the volatile field creates at most one parser, even
                // when several threads ask for it at once.
                if (parser2 == null) {
                    synchronized (ModelDownloadLog.class) {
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

    private DownloadSettings ink_;

    public static void setInk(ModelDownloadLog modelDownloadLog, DownloadSettings ink) {
        ink.getClass();
        modelDownloadLog.ink_ = ink;
        modelDownloadLog.bitField0 |= 512;
    }
}
