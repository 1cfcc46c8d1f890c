package app.config.proto;

public final class EmptyRequestBuilder extends MessageBuilder<RequestMessage, EmptyRequestBuilder> implements Marker {
	public EmptyRequestBuilder() {
		super(RequestMessage.getDefaultInstance());
	}
}
