/*
 * Generated message with config, details and options sub-messages and a maxResultCount int, whose
 * presence is tracked by bits in bitField. A static initializer creates and registers the default
 * instance, and newBuilder starts from it. dynamicMethod returns the schema, new instances,
 * builders, the default or a parser created once and then shared. setMaxResultCount is a static
 * mutator that sets a presence bit and stores the count.
 */
package app.config.proto;

@SuppressWarnings("unchecked")
public final class ModelInfo extends GeneratedMessage<ModelInfo, ModelInfoBuilder> implements Marker {
	private static volatile GeneratedMessageParser<ModelInfo> PARSER;
	private static final ModelInfo DEFAULT_INSTANCE;
	private int bitField;
	private ModelConfig config;
	private ModelDetails details;
	private ModelOptions options;

	// Generated-message dispatch: the index selects the init check, schema, new instance, builder, default or parser.
	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// Method 1 maps to case 0. Method 2 has no case and returns null, the same as an unknown
		// index.
		switch(method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"", "", "", ""};
				String info = "";
				return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
			case 3:
				return new ModelInfo();
			case 4:
				return new ModelInfoBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The same double-checked locking as in the other messages: the class lock and a
				// second read of PARSER keep a single stored ParserImpl.
				GeneratedMessageParser parser = PARSER;
				if (parser == null) {
					synchronized(ModelInfo.class) {
						GeneratedMessageParser current = PARSER;
						if (current == null) {
							ParserImpl created = new ParserImpl(DEFAULT_INSTANCE);
							PARSER = created;
							parser = (GeneratedMessageParser)created;
						} else {
							parser = current;
						}
					}
				}
				return parser;
			default:
				return null;
		}
	}

	public static ModelInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		ModelInfo instance = new ModelInfo();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefault(ModelInfo.class, instance);
	}

	private int maxResultCount;

	/**
	 * Builders come from the registered default instance through createBuilder, not from a direct
	 * constructor call.
	 */
	public static ModelInfoBuilder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static void setMaxResultCount(ModelInfo modelInfo, int maxResultCount) {
		// Bit value 8 marks maxResultCount as present. For example, a bitField of 3 becomes 11,
		// and the other bits keep their values.
		modelInfo.bitField |= 8;
		modelInfo.maxResultCount = maxResultCount;
	}
}
