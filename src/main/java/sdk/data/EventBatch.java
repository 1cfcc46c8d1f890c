package sdk.data;

import java.util.List;

/**
 * Groups a list of queued events with one user entry and one device entry.
 */
public class EventBatch {
    public QueueItem2 device;
    public List<QueueItem> events;
    public UserAttribute2 user;

    public EventBatch(List<QueueItem> events, UserAttribute2 user, QueueItem2 device) {
        this.events = events;
        this.user = user;
        this.device = device;
    }
}
