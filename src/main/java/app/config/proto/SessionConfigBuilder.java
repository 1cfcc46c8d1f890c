/*
 * Extendable builder of SessionConfig, seeded from SessionConfig.defaultInstance(); the marker
 * constructor ignores its argument and acts like the other.
 */
package app.config.proto;

public final class SessionConfigBuilder extends ExtendableBuilder<SessionConfig, SessionConfigBuilder>
    implements Marker {
  public SessionConfigBuilder() {
    super(SessionConfig.defaultInstance());
  }

  public SessionConfigBuilder(ConstructorMarker marker) {
    super(SessionConfig.defaultInstance());
  }
}
