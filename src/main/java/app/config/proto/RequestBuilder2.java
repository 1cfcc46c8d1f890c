package app.config.proto;

public final class RequestBuilder2 extends MessageBuilder<ProtoMessage, RequestBuilder2> implements Marker {
    public RequestBuilder2() {
        super(ProtoMessage.getDefaultInstance());
    }
}
