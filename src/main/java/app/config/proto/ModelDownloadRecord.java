/*
 * Message holding one model download record: name, version, path, hash, revision, status,
 * timestamp, two byte strings, a list of ModelFile entries and a list of tags. Static setters
 * write into a given instance and mark a presence bit in bitField0. The add methods copy a list
 * before the first write when that list is not modifiable. Getters read the fields directly, with
 * getStatus mapping unknown status numbers to UNSPECIFIED. dynamicMethod uses the same selector
 * scheme as ModelDownloadLog, including a lazily built parser.
 */
package app.config.proto;

import java.util.List;

import com.google.protobuf.ByteString;

public final class ModelDownloadRecord extends GeneratedMessage<ModelDownloadRecord, ModelDownloadRecordBuilder> implements
    Marker {
    private static final ModelDownloadRecord DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<ModelDownloadRecord> parser;
    /**
     * Presence bits: 1 name, 2 version, 4 path, 8 revision, 16 status, 32 timestamp, 64 hash, 128
     * hash bytes, 256 extra bytes; the two lists carry no bit.
     */
    private int bitField0;
    private ProtoList<String> tags;
    private int status_;
    private ProtoList<ModelFile> models;
    private ByteString hashBytes_;
    private ByteString extraBytes_;
    private long timestamp_;
    private String modelName_;
    private String modelVersion_;
    private String modelPath_;
    private String modelHash_;
    private int revision_;

    public static ModelDownloadRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ModelDownloadRecord modelDownloadRecord = new ModelDownloadRecord();
        DEFAULT_INSTANCE = modelDownloadRecord;
        GeneratedMessage.registerDefaultInstance(ModelDownloadRecord.class,
                modelDownloadRecord);
    }

    /**
     * Strings start as empty text and both lists start as ProtoArrayList.EMPTY, so a fresh record
     * never returns null from the string or list getters here; the two byte strings stay null
     * until set.
     */
    public ModelDownloadRecord() {
        String str = "";
        this.modelName_ = str;
        this.modelVersion_ = str;
        this.modelPath_ = str;
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        this.models = (ProtoList<ModelFile>) (ProtoList) emptyList;
        this.modelHash_ = str;
        this.tags = (ProtoList<String>) (ProtoList) emptyList;
    }

    public static void setRevision(ModelDownloadRecord modelDownloadRecord, int i) {
        modelDownloadRecord.bitField0 |= 8;
        modelDownloadRecord.revision_ = i;
    }

    public static void setModelName(ModelDownloadRecord modelDownloadRecord, String str) {
        // getClass() is a null check, so a null name throws before the bit is set; setModelPath
        // has no such check and stores null as given.
        str.getClass();
        modelDownloadRecord.bitField0 |= 1;
        modelDownloadRecord.modelName_ = str;
    }

    public final ModelDownloadStatus getStatus() {
        ModelDownloadStatus fromNumber = ModelDownloadStatus.fromNumber(this.status_);
        // Status numbers other than 0, 1 and 2 yield UNSPECIFIED rather than null.
        return fromNumber == null ? ModelDownloadStatus.UNSPECIFIED : fromNumber;
    }

    public static void setStatus(ModelDownloadRecord modelDownloadRecord, ModelDownloadStatus modelDownloadStatus) {
        modelDownloadRecord.status_ = modelDownloadStatus.number;
        modelDownloadRecord.bitField0 |= 16;
    }

    public static void setTimestamp(ModelDownloadRecord modelDownloadRecord, long j) {
        modelDownloadRecord.bitField0 |= 32;
        modelDownloadRecord.timestamp_ = j;
    }

    public final ModelFile getModel(int i) {
        return this.models.get(i);
    }

    public final int getModelsCount() {
        return this.models.size();
    }

    public static void addModels(ModelDownloadRecord modelDownloadRecord, ModelFile model) {
        model.getClass();
        ProtoList<ModelFile> models = modelDownloadRecord.models;
        // A list that reports itself unmodifiable is replaced by this record's own mutable copy
        // before the add, so the add never writes into the list that was replaced; later adds
        // reuse the copy.
        if (!models.isModifiable()) {
            modelDownloadRecord.models = GeneratedMessage.mutableCopy(models);
        }
        modelDownloadRecord.models.add(model);
    }

    public static void addAllModels(ModelDownloadRecord modelDownloadRecord, Iterable iterable) {
        ProtoList<ModelFile> models = modelDownloadRecord.models;
        if (!models.isModifiable()) {
            modelDownloadRecord.models = GeneratedMessage.mutableCopy(models);
        }
        // MessageSupport.addAll gets the record's own list only after the copy check, so the new
        // elements land in this record alone.
        MessageSupport.addAll(iterable, modelDownloadRecord.models);
    }

    public static void setModelHash(ModelDownloadRecord modelDownloadRecord, String str) {
        str.getClass();
        modelDownloadRecord.bitField0 |= 64;
        modelDownloadRecord.modelHash_ = str;
    }

    public static void setModelPath(ModelDownloadRecord modelDownloadRecord, String str) {
        modelDownloadRecord.bitField0 |= 4;
        modelDownloadRecord.modelPath_ = str;
    }

    public static void addAllTags(ModelDownloadRecord modelDownloadRecord, Iterable iterable) {
        ProtoList<String> tags = modelDownloadRecord.tags;
        if (!tags.isModifiable()) {
            modelDownloadRecord.tags = GeneratedMessage.mutableCopy(tags);
        }
        MessageSupport.addAll(iterable, modelDownloadRecord.tags);
    }

    public static void setHashBytes(ModelDownloadRecord modelDownloadRecord, ByteString hashBytes) {
        hashBytes.getClass();
        modelDownloadRecord.hashBytes_ = hashBytes;
        modelDownloadRecord.bitField0 |= 128;
    }

    public static void setExtraBytes(ModelDownloadRecord modelDownloadRecord, ByteString extraBytes) {
        extraBytes.getClass();
        modelDownloadRecord.extraBytes_ = extraBytes;
        modelDownloadRecord.bitField0 |= 256;
    }

    public static void setModelVersion(ModelDownloadRecord modelDownloadRecord, String str) {
        str.getClass();
        modelDownloadRecord.bitField0 |= 2;
        modelDownloadRecord.modelVersion_ = str;
    }

    public static ModelDownloadRecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same selector scheme as ModelDownloadLog: 1 gives byte 1, 3 the schema table, 4 a new
        // record, 5 a new builder, 6 the default instance and 7 the parser; any other value gives
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table pairs DEFAULT_INSTANCE with entries that include the ModelFile class
                // and the ModelDownloadStatusVerifier instance.
                Object[] objArr = {"", "", "", ModelFile.class, "", "", "", ModelDownloadStatusVerifier.INSTANCE, "", "", "", "",
                        "", ""};
                ModelDownloadRecord modelDownloadRecord = DEFAULT_INSTANCE;
                return new MessageInfoTable(modelDownloadRecord, "", objArr);
            case 3:
                return new ModelDownloadRecord();
            case 4:
                return new ModelDownloadRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageParser<ModelDownloadRecord> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ModelDownloadRecord.class) {
                        // Read again inside the lock so that two threads racing past the first
                        // check still end up with one parser.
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

    public final String getModelName() {
        return this.modelName_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final List<ModelFile> getModelsList() {
        // Returns the field itself, not a copy. After an add swaps in a mutable copy, a list
        // obtained earlier does not show the new entries.
        return this.models;
    }

    public final String getModelVersion() {
        return this.modelVersion_;
    }

    public final String getModelHash() {
        return this.modelHash_;
    }

    public final int getRevision() {
        return this.revision_;
    }
}
