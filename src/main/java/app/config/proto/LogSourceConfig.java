/*
 * An immutable key for LogClientRegistry. equals and hashCode compare all three fields, so configs
 * that differ only in eventType get separate clients.
 */
package app.config.proto;

/** Which log source a {@link LogClient} writes to, whether it is on, and the event type it logs. */
public final class LogSourceConfig {
    public final String name;
    public final boolean enabled;
    public final int eventType;

    public LogSourceConfig(String name, boolean enabled, int eventType) {
        this.name = name;
        this.enabled = enabled;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LogSourceConfig)) {
            return false;
        }
        LogSourceConfig other = (LogSourceConfig) o;
        return name.equals(other.name) && enabled == other.enabled && eventType == other.eventType;
    }

    @Override
    public int hashCode() {
        // With name hash h, enabled true and eventType 5 this gives (h*31+1)*31+5. The name must
        // be non-null, here and in equals.
        return (name.hashCode() * 31 + (enabled ? 1 : 0)) * 31 + eventType;
    }
}
