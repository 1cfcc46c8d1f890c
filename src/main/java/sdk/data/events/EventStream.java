package sdk.data.events;

/**
 * The events an event processor resolves a query to (app.storage.events.EventProcessor.resolve); the tree reads no member of it.
 */
public class EventStream {
}
