/*
 * A message with one string field, the language tag, whose presence is tracked by bit 1 of
 * bitField0_. The static block registers the shared default before any accessor runs. newBuilder
 * derives a builder from that default. setLanguageTag writes straight into whichever instance it
 * is handed, so callers pass a mutable one. dynamicMethod answers the generated-message operations
 * by int code and makes the parser at most once.
 */
package app.config.proto;

/** The language tag of the recognition model that was used. */
public final class LanguageInfo extends GeneratedMessage<LanguageInfo, LanguageInfoBuilder> implements Marker {
    private static final LanguageInfo DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<LanguageInfo> parser;
    private int bitField0_;
    private String languageTag_ = "";

    static {
        LanguageInfo defaultInstance = new LanguageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LanguageInfo.class, defaultInstance);
    }

    public static LanguageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LanguageInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLanguageTag(LanguageInfo message, String value) {
        // Throws NullPointerException on a null value before the presence bit or the field is
        // touched, so a null never leaves the message half-updated.
        value.getClass();
        // The bit is set on every call, so the tag counts as present even when it was set to the
        // same text it already held.
        message.bitField0_ |= 1;
        message.languageTag_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Lists the single field by its Java field name, which must match the languageTag_
                // field declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"languageTag_"});
            case NEW_MUTABLE_INSTANCE:
                return new LanguageInfo();
            case NEW_BUILDER:
                return new LanguageInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile parser: only the first caller takes the
                // lock and creates the ParserImpl, and later callers return the stored one.
                GeneratedMessageParser<LanguageInfo> result = parser;
                if (result == null) {
                    synchronized (LanguageInfo.class) {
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
