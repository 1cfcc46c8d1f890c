package sdk.data.events;

/**
 * An event that an event processor transforms (app.storage.events.EventProcessor.transform); the tree reads no member of it.
 */
public class Event {
}
