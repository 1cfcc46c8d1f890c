package app.config.proto;

public final class EmptyResponse extends ExtendableBuilder<SessionConfig, EmptyResponse>
    implements Marker {
  public EmptyResponse() {
    super(SessionConfig.defaultInstance());
  }

  public EmptyResponse(ConstructorMarker marker) {
    super(SessionConfig.defaultInstance());
  }
}
