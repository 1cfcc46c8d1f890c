package sdk.data.events;

/**
 * A condition an event processor says whether it accepts (app.storage.events.EventProcessor.accepts); the tree reads no member of it.
 */
public class Predicate {
}
