/*
 * Generated message type whose single default instance is registered with GeneratedMessage when
 * the class loads. dynamicMethod answers runtime requests by numeric code. It returns the
 * initialization byte, the message info, new instances, a FileConfigBuilder, the default instance,
 * or a parser that is created on first request.
 */
package app.config.proto;

public final class ModelState extends GeneratedMessage<ModelState, FileConfigBuilder> implements Marker {
    private static volatile GeneratedMessageParser<ModelState> PARSER;
    private static final ModelState DEFAULT_INSTANCE = new ModelState();
    private int zzg;
    private ModelStateDetails zzh;
    private int zzi;
    private Metadata zzj;

    static {
        GeneratedMessage.registerDefaultInstance(ModelState.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 the message info, 4 a new
        // instance, 5 a new FileConfigBuilder, 6 the default instance and 7 the parser. Code 2 and
        // any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ModelState();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            // The volatile PARSER is read again inside the class lock, so concurrent first
            // requests create only one parser.
            GeneratedMessageParser<ModelState> parser = PARSER;
            if (parser == null) {
                synchronized (ModelState.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ParserImpl<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new FileConfigBuilder();
    }

    public static ModelState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
