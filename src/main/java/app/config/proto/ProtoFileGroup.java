/*
 * Message holding a version and a list of files, following the same generated pattern with a
 * default instance registered at class load. dynamicMethod answers the runtime's numbered
 * requests, passes FileGroupVerifier in its field table and builds the shared parser lazily.
 */
package app.config.proto;

public final class ProtoFileGroup extends GeneratedMessage<ProtoFileGroup, ProtoFileGroupBuilder> implements Marker {
	private static final ProtoFileGroup DEFAULT_INSTANCE;
	private static volatile GeneratedMessageParser<ProtoFileGroup> parser;
	private int bitField0_;
	private int version_;
  /**
   * Starts as the shared empty list, so a fresh message has no files.
   */
  private ProtoList files_ = DefaultProtoList.EMPTY;
  static {
		ProtoFileGroup protoFileGroup = new ProtoFileGroup();
		DEFAULT_INSTANCE = protoFileGroup;
		registerDefaultInstance(ProtoFileGroup.class, protoFileGroup);
  }

	@Override
	public final Object dynamicMethod(int method, Object obj, Object obj2) {
		// Request 1 maps to case 0, and requests with no case, such as 2, return null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = new Object[]{"", "", FileGroupVerifier.INSTANCE, ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new ProtoFileGroup();
			case 4:
				return new ProtoFileGroupBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking: the lock is taken only while the volatile parser is
				// still null.
				GeneratedMessageParser<ProtoFileGroup> localParser = parser;
				if (localParser == null) {
					synchronized (ProtoFileGroup.class) {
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

  public static ProtoFileGroup getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
