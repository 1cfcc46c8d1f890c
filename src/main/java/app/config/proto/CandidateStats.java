/*
 * Lite proto message that holds two int counts, each with a presence bit in bitField0_. The static
 * setters write a field and set its bit. dynamicMethod answers the base class's numbered requests
 * and builds the parser lazily on the first request.
 */
package app.config.proto;

/** Counts of a recognition's candidates and of their code points. */
public final class CandidateStats extends GeneratedMessage<CandidateStats, CandidateStatsBuilder> implements Marker {
    private static final CandidateStats DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<CandidateStats> parser;
    /**
     * Presence bits are 1 for candidateCount_ and 2 for codePointCount_, so setting both gives 3.
     */
    private int bitField0_;
    private int candidateCount_;
    private int codePointCount_;

    static {
        CandidateStats defaultInstance = new CandidateStats();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CandidateStats.class, defaultInstance);
    }

    public static CandidateStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandidateStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Changes the message it is passed; called on DEFAULT_INSTANCE, it would change the shared
     * default that every caller sees.
     */
    public static void setCandidateCount(CandidateStats message, int value) {
        message.bitField0_ |= 1;
        message.candidateCount_ = value;
    }

    public static void setCodePointCount(CandidateStats message, int value) {
        message.bitField0_ |= 2;
        message.codePointCount_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Lists the field names in declaration order for the message info built from them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"candidateCount_", "codePointCount_"});
            case NEW_MUTABLE_INSTANCE:
                return new CandidateStats();
            case NEW_BUILDER:
                return new CandidateStatsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read under the lock keeps two threads from both creating one.
                GeneratedMessageParser<CandidateStats> result = parser;
                if (result == null) {
                    synchronized (CandidateStats.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
