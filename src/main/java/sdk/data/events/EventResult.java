package sdk.data.events;

/**
 * What an event processor makes of an event (app.storage.events.EventProcessor.transform); the tree reads no member of it.
 */
public class EventResult {
}
