/*
 * Builder for DetectorOptions that starts from the shared default instance. The BuilderToken
 * constructor does not use its token and starts from the same default.
 */
package app.config.proto;

public final class DetectorOptionsBuilder extends MessageBuilder<DetectorOptions, DetectorOptionsBuilder> implements Marker {
	public DetectorOptionsBuilder() {
		super(DetectorOptions.getDefaultInstance());
	}

	public DetectorOptionsBuilder(BuilderToken token) {
		super(DetectorOptions.getDefaultInstance());
	}
}
