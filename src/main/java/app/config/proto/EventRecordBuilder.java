/*
 * Builder for EventRecord messages that starts from the shared default instance.
 */
package app.config.proto;

public final class EventRecordBuilder extends MessageBuilder<EventRecord, EventRecordBuilder> implements Marker {
    public EventRecordBuilder() {
        super(EventRecord.getDefaultInstance());
    }
}
