/*
 * Extendable builder for ExtendedRecord messages that starts from the shared default instance.
 */
package app.config.proto;

public final class ExtendedRecordBuilder extends ExtendableBuilder<ExtendedRecord, ExtendedRecordBuilder> implements Marker {
    public ExtendedRecordBuilder() {
        super(ExtendedRecord.getDefaultInstance());
    }
}
