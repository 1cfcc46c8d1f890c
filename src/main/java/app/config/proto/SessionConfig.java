/*
 * Generated session message with many optional sub-message fields, a repeated MessageItem list, a
 * header, an event type and a verified flag. The static setters record whether the header, event
 * type and verified flag are present in bitFlags. dynamicMethod follows the usual generated
 * dispatch on ordinal minus one, but returns a memoized byte for ordinal 1 that starts at 2 and is
 * overwritten by unhandled ordinals.
 */
package app.config.proto;

public final class SessionConfig extends GeneratedMessageBase<SessionConfig, SessionConfigBuilder> implements app.config.proto.Marker {
    private static final SessionConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<SessionConfig> messageCache;
    private Alarms alarms;
    private Anchors anchors;
    private Axes axes;
    private Badges badges;
    private Bundles bundles;
    private Buckets buckets;
    private Cells cells;
    private Codes codes;
    private ContentRepository contentRepository;
    private Counters counters;
    private Counts counts;
    private DetectionConfig detectionConfig;
    private Dials dials;
    private Slots slots;
    private FileGroupConfig fileGroupConfig;
    private FileGroupRecord fileGroupRecord;
    private FileGroupSettings fileGroupSettings;
    private Flags flags;
    private SharedFileMetadata sharedFileMetadata;
    private Frames frames;
    private Gates gates;
    private GaugeSet gaugeSet;
    private Gauges gauges;
    private Heads heads;
    private Jobs jobs;
    private Labels labels;
    private ModelConfig modelConfig;
    private ModelSpec zzab;
    private ModelState zzac;
    private Ranges zzad;
    private Caches zzaf;
    private Pathways zzag;
    private Scopes scopes;
    private Sensors zzai;
    private Rules rules;
    private Samples zzak;
    private Signals zzal;
    private Tasks zzam;
    private Tiles zzan;
    private Units units;
    /**
     * Bit 1 marks the header as set, bit 2 the event type and bit 4 the verified flag; for
     * example, setting the header and then the event type leaves 3.
     */
    private int bitFlags;
    private int revision;
    private Header header;
    private int eventType;
    private boolean verified;
    private TimingConfig timing;
    private Vectors vectors;
    private Widgets widgets;
    private Windows windows;
    private Xformers xformers;
    private Zones zones;
    private Filters filters;
    private Streams streams;
    private Triggers triggers;
    private Metrics metrics;
    private Regions regions;
    private Traces traces;
    private Outputs outputs;
    private Inputs zzz;
    /**
     * Starts at 2 and is returned as is by ordinal 1 until an unhandled ordinal stores 0 or 1.
     */
    private byte memoizedInit = 2;
    private ProtoList<MessageItem> messageItems = ProtoLists.EMPTY;

    static {
        SessionConfig sessionConfig = new SessionConfig();
        DEFAULT_INSTANCE = sessionConfig;
        ProtoMessage.registerDefaultInstance(SessionConfig.class, sessionConfig);
    }

    public SessionConfig() {
    }

    /**
     * Stores the header reference and sets presence bit 1; getHeader then returns it instead of
     * the default.
     */
    public static void setHeader(SessionConfig sessionConfig, Header header) {
        sessionConfig.header = header;
        sessionConfig.bitFlags |= 1;
    }

    /**
     * Stores only the enum's numeric value, not the enum itself, and sets presence bit 2.
     */
    public static void setEventType(SessionConfig sessionConfig, SessionEvent sessionEvent) {
        sessionConfig.eventType = sessionEvent.value;
        sessionConfig.bitFlags |= 2;
    }

    @Override
    public final Object dynamicMethod(int ordinal, Object obj, Object obj2) {
        int ordinal2 = ordinal - 1;
        if (ordinal2 == 0) {
            return this.memoizedInit;
        }
        if (ordinal2 == 2) {
            // Sixty-two positional entries are passed to SchemaInfo with the default instance,
            // including SessionEventVerifier at index 4 and MessageItem.class at index 43, so any
            // change must keep these positions in step.
            Object[] objArr = new Object[62];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            SessionEvent unknownEvent = SessionEvent.UNKNOWN_EVENT;
            objArr[4] = SessionEventVerifier.INSTANCE;
            objArr[5] = "";
            objArr[6] = "";
            objArr[7] = "";
            objArr[8] = "";
            objArr[9] = "";
            objArr[10] = "";
            objArr[11] = "";
            objArr[12] = "";
            objArr[13] = "";
            objArr[14] = "";
            objArr[15] = "";
            objArr[16] = "";
            objArr[17] = "";
            objArr[18] = "";
            objArr[19] = "";
            objArr[20] = "";
            objArr[21] = "";
            objArr[22] = "";
            objArr[23] = "";
            objArr[24] = "";
            objArr[25] = "";
            objArr[26] = "";
            objArr[27] = "";
            objArr[28] = "";
            // These non-empty strings equal the names of fields declared above (zzz here; zzab,
            // zzaf, zzac, zzad, zzag, zzai, zzak, zzam, zzan and zzal below), so renaming one of
            // those fields without its string breaks the match.
            objArr[29] = "zzz";
            objArr[30] = "";
            objArr[31] = "";
            objArr[32] = "";
            objArr[33] = "";
            objArr[34] = "";
            objArr[35] = "";
            objArr[36] = "";
            objArr[37] = "";
            objArr[38] = "zzab";
            objArr[39] = "";
            objArr[40] = "";
            objArr[41] = "";
            objArr[42] = "";
            objArr[43] = MessageItem.class;
            objArr[44] = "zzaf";
            objArr[45] = "";
            objArr[46] = "";
            objArr[47] = "zzac";
            objArr[48] = "zzad";
            objArr[49] = "";
            objArr[50] = "";
            objArr[51] = "zzag";
            objArr[52] = "";
            objArr[53] = "zzai";
            objArr[54] = "";
            objArr[55] = "zzak";
            objArr[56] = "zzam";
            objArr[57] = "zzan";
            objArr[58] = "";
            objArr[59] = "";
            objArr[60] = "";
            objArr[61] = "zzal";
            return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal2 == 3) {
            return new SessionConfig();
        }
        if (ordinal2 == 4) {
            return new SessionConfigBuilder(null);
        }
        if (ordinal2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal2 != 6) {
            // Any ordinal other than 1, 3, 4, 5, 6 or 7 stores whether obj is present: 1 if
            // non-null, 0 if null. For example, ordinal 2 with a null obj stores 0.
            this.memoizedInit = (byte) (obj == null ? 0 : 1);
            return null;
        }
        // The same double-checked creation as the other messages, but the parser is cached in
        // messageCache.
        MessageParser<SessionConfig> parser = messageCache;
        if (parser == null) {
            synchronized (SessionConfig.class) {
                parser = messageCache;
                if (parser == null) {
                    parser = new ParserImpl<>(DEFAULT_INSTANCE);
                    messageCache = parser;
                }
            }
        }
        return parser;
    }

    public final Header getHeader() {
        Header header = this.header;
        // Never returns null: an unset header falls back to Header's default instance, so only bit
        // 1 tells an unset header from a set one.
        return header == null ? Header.defaultInstance() : header;
    }

    public static SessionConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets presence bit 4 and the flag together, so the two always agree after this call.
     */
    public static void markVerified(SessionConfig sessionConfig) {
        sessionConfig.bitFlags |= 4;
        sessionConfig.verified = true;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static SessionConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
