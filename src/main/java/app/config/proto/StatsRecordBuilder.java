/*
 * Builder for StatsRecord messages that starts from the shared default instance.
 */
package app.config.proto;

public final class StatsRecordBuilder extends MessageBuilder<StatsRecord, StatsRecordBuilder> implements Marker {
    public StatsRecordBuilder() {
        super(StatsRecord.getDefaultInstance());
    }
}
