/*
 * Generated message type whose single default instance is registered with GeneratedMessage when
 * the class loads. dynamicMethod answers runtime requests by numeric code. It returns the
 * initialization byte, the message info, new instances and builders, the default instance, or a
 * parser that is created on first request.
 */
package app.config.proto;

public final class ModelConfig extends GeneratedMessage<ModelConfig, ModelConfigBuilder> implements Marker {
    private static volatile GeneratedMessageParser<ModelConfig> PARSER;
    private static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();
    private int zzg;
    private ModelConfigDetails zzh;
    private int zzi;
    private Metadata zzj;

    static {
        GeneratedMessage.registerDefaultInstance(ModelConfig.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 the message info, 4 a new
        // instance, 5 a new ModelConfigBuilder, 6 the default instance and 7 the parser. Code 2
        // and any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ModelConfig();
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
            GeneratedMessageParser<ModelConfig> parser = PARSER;
            if (parser == null) {
                synchronized (ModelConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ParserImpl<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new ModelConfigBuilder();
    }

    public static ModelConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
