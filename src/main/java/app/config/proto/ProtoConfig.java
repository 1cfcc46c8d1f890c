/*
 * Message with a mode and a limit, tracked by presence bits, built on the same generated pattern.
 * A default instance is registered at class load, and dynamicMethod answers the runtime's numbered
 * requests. Its field table hands ModelTypeChecker to the runtime.
 */
package app.config.proto;

public final class ProtoConfig extends GeneratedMessage<ProtoConfig, ProtoConfigBuilder> implements Marker {
	private static final ProtoConfig DEFAULT_INSTANCE;
	private static volatile GeneratedMessageParser<ProtoConfig> parser;
	private int bitField0_;
	private int mode_;
	private int limit_;

  static {
		ProtoConfig protoConfig = new ProtoConfig();
		DEFAULT_INSTANCE = protoConfig;
		registerDefaultInstance(ProtoConfig.class, protoConfig);
  }

  public static ProtoConfig getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

  @Override
	public final Object dynamicMethod(int method, Object obj, Object obj2) {
		// Request numbers start at 1, so case n answers request n+1 and any number without a case
		// returns null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModelTypeChecker.INSTANCE});
			case 3:
				return new ProtoConfig();
			case 4:
				return new ProtoConfigBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The parser is created at most once, through double-checked locking on the
				// volatile field.
				GeneratedMessageParser<ProtoConfig> localParser = parser;
				if (localParser == null) {
					synchronized (ProtoConfig.class) {
						localParser = parser;
						if (localParser == null) {
							localParser = new ParserImpl<>(DEFAULT_INSTANCE);
							parser = localParser;
						}
					}
				}
				return localParser;
			default:
				return null;
		}
	}
}
