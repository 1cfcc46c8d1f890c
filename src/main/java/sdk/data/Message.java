package sdk.data;

/**
 * A message handed to an event processor (app.storage.events.EventProcessor.handleEvent); the tree reads no member of it.
 */
public class Message {
}
