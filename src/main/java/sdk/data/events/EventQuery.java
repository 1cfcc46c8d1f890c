package sdk.data.events;

/**
 * A query that an event processor resolves (app.storage.events.EventProcessor.resolve); the tree reads no member of it.
 */
public class EventQuery {
}
