/*
 * Field-less model-configuration metadata. The static initializer registers the shared default
 * instance before any lookup. dynamicMethod maps int operation codes to the default, new mutable
 * instances, builders and an empty message info. It also maps a code to a parser built once under
 * the class lock.
 */
package app.config.proto;

/** Metadata of a model configuration. */
public final class Metadata extends GeneratedMessage<Metadata, MetadataBuilder> implements Marker {
    private static final Metadata DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<Metadata> parser;

    static {
        Metadata defaultInstance = new Metadata();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Metadata.class, defaultInstance);
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case NEW_MUTABLE_INSTANCE:
                return new Metadata();
            case NEW_BUILDER:
                return new MetadataBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read lets later callers skip the lock, and re-reading inside the
                // synchronized block keeps two threads from both storing a new ParserImpl.
                GeneratedMessageParser<Metadata> result = parser;
                if (result == null) {
                    synchronized (Metadata.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Codes the switch does not list return null.
                return null;
        }
    }
}
