/*
 * Builder for Response messages, started from the Response default instance.
 */
package app.config.proto;

public final class ResponseBuilder extends MessageBuilder<Response, ResponseBuilder> implements Marker {
    public ResponseBuilder() {
        super(Response.getDefaultInstance());
    }
}
