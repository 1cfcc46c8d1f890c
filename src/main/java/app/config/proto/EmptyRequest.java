/*
 * Message type with no fields that follows the same generated pattern. It has a default instance
 * registered at class load and builders created from it. dynamicMethod answers the runtime's
 * numbered requests and builds the shared parser lazily.
 */
package app.config.proto;

public final class EmptyRequest extends GeneratedMessage<EmptyRequest, EmptyRequestBuilder> implements Marker {
	private static final EmptyRequest DEFAULT_INSTANCE;
	private static volatile GeneratedMessageParser<EmptyRequest> parser;

	public static EmptyRequestBuilder builder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int method, Object obj, Object obj2) {
		// Subtracting one maps request 1 to case 0, while request 2 and anything past 7 have no
		// case and return null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				// With no fields, the info carries a null object array.
				return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
			case 3:
				return new EmptyRequest();
			case 4:
				return new EmptyRequestBuilder(null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking on the volatile field creates the parser at most once
				// across threads.
				GeneratedMessageParser<EmptyRequest> localParser = parser;
				if (localParser == null) {
					synchronized (EmptyRequest.class) {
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

	public static EmptyRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		// Runs when the class loads, so DEFAULT_INSTANCE is set before any static method uses it.
		EmptyRequest emptyRequest = new EmptyRequest();
		DEFAULT_INSTANCE = emptyRequest;
		registerDefaultInstance(EmptyRequest.class, emptyRequest);
	}

	/**
	 * Gives the same result as builder(); both start from the default instance.
	 */
	public static EmptyRequestBuilder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}
}
