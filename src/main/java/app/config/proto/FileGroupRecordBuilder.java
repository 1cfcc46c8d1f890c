/*
 * Builder whose starting message is FileGroupRecord's shared default instance, handed to
 * MessageBuilder.
 */
package app.config.proto;

/** Builder of {@link FileGroupRecord}. */
public final class FileGroupRecordBuilder extends MessageBuilder<FileGroupRecord, FileGroupRecordBuilder> implements Marker {
    public FileGroupRecordBuilder() {
        super(FileGroupRecord.getDefaultInstance());
    }
}
