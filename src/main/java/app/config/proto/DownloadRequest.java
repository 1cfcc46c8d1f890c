/*
 * Generated-style message for one download request, holding a name, state, path, timestamp and
 * retry flag, each marked present by a bit in bitField0_. Static setters write straight into an
 * instance and set the matching bit. dynamicMethod answers the message runtime's numbered
 * requests, from building instances to handing out the shared parser. One default instance,
 * created and registered in the static block, backs builder(), both default accessors and the
 * parser.
 */
package app.config.proto;

public final class DownloadRequest extends GeneratedMessage<DownloadRequest, DownloadRequestBuilder>
		implements Marker {
	private static final DownloadRequest DEFAULT_INSTANCE;
	private static volatile GeneratedMessageParser<DownloadRequest> parser;
	private String name_ = "";
	private int state_;
	private String path_ = "";
	private long timestamp_;
	private boolean retryEnabled_;
	/**
	 * Presence bits: 1 name, 2 state, 4 retry, 8 timestamp, 16 path.
	 */
	private int bitField0_;

	public static GeneratedMessageParser<DownloadRequest> parser() {
		// Asks dynamicMethod for request 7, which lands on case 6 after the minus one and returns
		// the lazily created parser.
		return (GeneratedMessageParser<DownloadRequest>) DEFAULT_INSTANCE.dynamicMethod(7, null, null);
	}

	public static void setName(DownloadRequest downloadRequest, String name) {
		// A null name throws NullPointerException here, before any field or bit changes.
		name.getClass();
		downloadRequest.bitField0_ |= 1;
		downloadRequest.name_ = name;
	}

	public static void setState(DownloadRequest downloadRequest, DownloadStatus state) {
		// Only the enum's number is stored, and getState maps it back.
		downloadRequest.state_ = state.number;
		downloadRequest.bitField0_ |= 2;
	}

	public static void setPath(DownloadRequest downloadRequest, String path) {
		path.getClass();
		downloadRequest.bitField0_ |= 16;
		downloadRequest.path_ = path;
	}

	public static DownloadRequestBuilder builder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// Requests are numbered from 1, so request 1 hits case 0; numbers with no case, such as 2,
		// return null.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objArr = new Object[]{"", "", "", DownloadStatusVerifier.INSTANCE, "", "", ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
			}
			case 3: {
				return new DownloadRequest();
			}
			case 4: {
				return new DownloadRequestBuilder(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked locking reads the volatile field once outside the lock and again
				// inside it, so concurrent first calls still create just one parser.
				GeneratedMessageParser<DownloadRequest> localParser = parser;
				if (localParser == null) {
					synchronized (DownloadRequest.class) {
						localParser = parser;
						if (localParser == null) {
							localParser = new ParserImpl<>(DEFAULT_INSTANCE);
							parser = localParser;
						}
					}
				}
				return localParser;
			}
			default: {
				return null;
			}
		}
	}

	public final DownloadStatus getState() {
		// forNumber gives null for an unknown number, which falls back to NONE, so callers never
		// receive null.
		DownloadStatus status = DownloadStatus.forNumber(this.state_);
		return status == null ? DownloadStatus.NONE : status;
	}

	public static DownloadRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static DownloadRequest defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Can only set the flag to true; nothing here clears it.
	 */
	public static void setRetryEnabled(DownloadRequest downloadRequest) {
		downloadRequest.bitField0_ |= 4;
		downloadRequest.retryEnabled_ = true;
	}

	public static void setTimestamp(DownloadRequest downloadRequest, long j) {
		downloadRequest.bitField0_ |= 8;
		downloadRequest.timestamp_ = j;
	}

	public final String getPath() {
		return this.path_;
	}

	public final String getName() {
		return this.name_;
	}

	public final boolean isRetryEnabled() {
		return this.retryEnabled_;
	}

	public final long getTimestamp() {
		return this.timestamp_;
	}

	static {
		// Runs when the class loads, so DEFAULT_INSTANCE is set before any static method reads it.
		DownloadRequest downloadRequest = new DownloadRequest();
		DEFAULT_INSTANCE = downloadRequest;
		registerDefaultInstance(DownloadRequest.class, downloadRequest);
	}
}
