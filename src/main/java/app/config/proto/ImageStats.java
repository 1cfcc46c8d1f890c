/*
 * Generated message for image statistics: width, height, depth, channel count, a grayscale flag
 * and brightness, plus a bitField. dynamicMethod answers the message runtime by index, returning
 * the init marker, schema info, a new instance, a builder, the default instance or the parser. The
 * single default instance is registered when the class initializes.
 */
package app.config.proto;

public final class ImageStats extends GeneratedMessage<ImageStats, ImageStatsBuilder> implements Marker {

    private int bitField;
    private int width_;
    private int height_;
    private int depth_;
    private int channels_;
    private boolean isGrayscale_;
    private float brightness_;

    private static final ImageStats DEFAULT_INSTANCE = new ImageStats();
    
    private static volatile GeneratedMessageParser<ImageStats> PARSER;

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // The index is shifted down by one, so methodToInvoke 1 reaches case 0. Values 2, 0 or
        // below, and 8 and above reach default and return null.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 2: {
                // The schema pairs the default instance with an object array in which the width,
                // height, depth and channel verifiers sit among the other entries.
                Object[] objects = {"", "", WidthVerifier.INSTANCE, "", HeightVerifier.INSTANCE, "", DepthVerifier.INSTANCE, "", ChannelsVerifier.INSTANCE, "", ""};
                ImageStats defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ImageStats();
            case 4:
                return new ImageStatsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read once, then checked again under the class lock, so
                // concurrent first calls create a single DefaultParser.
                GeneratedMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ImageStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    
    static {
        
        // Runs once at class initialization. DEFAULT_INSTANCE is declared above, so it is already
        // built.
        GeneratedMessage.registerDefaultInstance(ImageStats.class, DEFAULT_INSTANCE);
    }

    public static ImageStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
}
