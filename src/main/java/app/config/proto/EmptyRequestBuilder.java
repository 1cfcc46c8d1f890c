/*
 * Builder for EmptyRequest. Both constructors start from the shared default instance and ignore
 * the marker argument.
 */
package app.config.proto;

public final class EmptyRequestBuilder extends MessageBuilder<EmptyRequest, EmptyRequestBuilder> implements Marker {
	public EmptyRequestBuilder() {
		super(EmptyRequest.getDefaultInstance());
	}

	public EmptyRequestBuilder(ConstructorMarker marker) {
		super(EmptyRequest.getDefaultInstance());
	}
}
