/*
 * The constructor builds the envelope at once, so a builder missing required fields makes it throw
 * IllegalStateException.
 */
package app.config.proto;

/** A log event about to be sent: the envelope message with its extension set. */
public final class LogEvent {
    public final SessionConfig envelope;

    public LogEvent(SessionConfigBuilder envelope) {
        this.envelope = envelope.build();
    }
}
