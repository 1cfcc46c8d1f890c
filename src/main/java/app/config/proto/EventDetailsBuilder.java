/*
 * Builder for EventDetails messages that starts from the shared default instance.
 */
package app.config.proto;

public final class EventDetailsBuilder extends MessageBuilder<EventDetails, EventDetailsBuilder> implements Marker {
    public EventDetailsBuilder() {
        super(EventDetails.getDefaultInstance());
    }
}
