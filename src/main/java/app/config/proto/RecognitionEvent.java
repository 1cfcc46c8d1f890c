/*
 * Message with three optional fields whose presence is tracked in bitField0_. Values are written
 * by static setters that change a given instance in place; newBuilder starts a builder from the
 * shared default, and dynamicMethod supplies the default, new instances, builders, the field list
 * and the lazily created parser.
 */
package app.config.proto;

/** One recognition that was logged: stroke and point counts of the ink, candidate counts and latency. */
public final class RecognitionEvent extends GeneratedMessage<RecognitionEvent, RecognitionEventBuilder> implements Marker {
    private static final RecognitionEvent DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<RecognitionEvent> parser;
    /**
     * Bit 1 marks inkStats_, bit 2 candidateStats_, bit 4 latencyMillis_; after setting ink stats
     * and latency it holds 5.
     */
    private int bitField0_;
    private DownloadSettings inkStats_;
    private CandidateStats candidateStats_;
    private long latencyMillis_;

    static {
        RecognitionEvent defaultInstance = new RecognitionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RecognitionEvent.class, defaultInstance);
    }

    public static RecognitionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecognitionEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes into the given message directly, so passing the shared default instance would change
     * what every getDefaultInstance caller sees.
     */
    public static void setInkStats(RecognitionEvent message, DownloadSettings value) {
        // Throws NullPointerException on null before the bit or field changes, so a failed call
        // leaves the message as it was.
        value.getClass();
        message.bitField0_ |= 1;
        message.inkStats_ = value;
    }

    public static void setCandidateStats(RecognitionEvent message, CandidateStats value) {
        value.getClass();
        message.bitField0_ |= 2;
        message.candidateStats_ = value;
    }

    /**
     * A primitive long needs no null check; the bit is set even when the value is 0, so an
     * explicit 0 is marked present.
     */
    public static void setLatencyMillis(RecognitionEvent message, long value) {
        message.bitField0_ |= 4;
        message.latencyMillis_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The fields are named by string literals; renaming any of them needs these
                // strings changed too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"inkStats_", "candidateStats_", "latencyMillis_"});
            case NEW_MUTABLE_INSTANCE:
                return new RecognitionEvent();
            case NEW_BUILDER:
                return new RecognitionEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageParser<RecognitionEvent> result = parser;
                if (result == null) {
                    synchronized (RecognitionEvent.class) {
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
