/*
 * Message holding an event count and a repeated list of RecognitionEvent. Static setters change a
 * given instance in place; newBuilder starts a builder from the shared default, and dynamicMethod
 * answers the base class's requests for defaults, new instances, builders, the field list and a
 * parser made once.
 */
package app.config.proto;

import java.util.List;

/** The recognitions sampled since the last flush, with how many there were in all. */
public final class RecognitionEventBatch extends GeneratedMessage<RecognitionEventBatch, RecognitionEventBatchBuilder> implements Marker {
    private static final RecognitionEventBatch DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<RecognitionEventBatch> parser;
    private int bitField0_;
    private int eventCount_;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, which is frozen at class load; setEvents works on
     * a copy from mutableCopy instead of on this list.
     */
    private ProtoList<RecognitionEvent> events_ = ProtoArrayList.EMPTY;

    static {
        RecognitionEventBatch defaultInstance = new RecognitionEventBatch();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RecognitionEventBatch.class, defaultInstance);
    }

    public static RecognitionEventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecognitionEventBatchBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEventCount(RecognitionEventBatch message, int value) {
        message.bitField0_ |= 1;
        // Sets bit 1; the count is kept apart from the list, so setEventCount(m, 50) with three
        // events stored leaves both 50 and three.
        message.eventCount_ = value;
    }

    public static void setEvents(RecognitionEventBatch message, Iterable<? extends RecognitionEvent> values) {
        ProtoList<RecognitionEvent> list = GeneratedMessage.mutableCopy(message.events_);
        // Clearing first makes setEvents replace the list rather than append; an empty iterable
        // leaves the batch with no events.
        list.clear();
        MessageSupport.addAll(values, list);
        message.events_ = list;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Field names are string literals and must follow any rename of eventCount_ or
                // events_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"eventCount_", "events_"});
            case NEW_MUTABLE_INSTANCE:
                return new RecognitionEventBatch();
            case NEW_BUILDER:
                return new RecognitionEventBatchBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageParser<RecognitionEventBatch> result = parser;
                if (result == null) {
                    synchronized (RecognitionEventBatch.class) {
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
