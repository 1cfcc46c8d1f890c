/*
 * Builder for ResponseMessage that starts from that message's shared default instance.
 */
package app.config.proto;

public final class EmptyResponseBuilder extends MessageBuilder<ResponseMessage, EmptyResponseBuilder> implements Marker {
  public EmptyResponseBuilder() {
    super(ResponseMessage.getDefaultInstance());
  }
}
