/*
 * Plain mutable holder; the constructor takes events, user and device in that order and keeps the
 * list reference as given.
 */
package sdk.data;

import java.util.List;

/**
 * Groups a list of queued events with one user entry and one device entry.
 */
public class EventBatch {
    public DeviceQueueItem device;
    public List<QueueItem> events;
    public UserAttribute2 user;

    public EventBatch(List<QueueItem> events, UserAttribute2 user, DeviceQueueItem device) {
        this.events = events;
        this.user = user;
        this.device = device;
    }
}
