/*
 * Immutable show state of one campaign. LocalRepositoryImpl stores it as JSON under count,
 * timestamp and enabled, and reads missing keys back as 0 or false.
 */
package sdk.messaging.inapp.internal.model.entity;

/**
 * How an in-app campaign was shown so far: how often, when last, and whether it was dismissed.
 */
public class CampaignEvent {
    public final long count;
    public final long timestamp;
    public final boolean enabled;

    public CampaignEvent(long count, long timestamp, boolean enabled) {
        this.count = count;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "CampaignEvent{count=" + count + ", timestamp=" + timestamp + ", enabled=" + enabled + '}';
    }
}
