/*
 * Builder whose starting message is FileGroupConfig's shared default instance, handed to
 * MessageBuilder.
 */
package app.config.proto;

/** Builder of {@link FileGroupConfig}. */
public final class FileGroupConfigBuilder extends MessageBuilder<FileGroupConfig, FileGroupConfigBuilder> implements Marker {
    public FileGroupConfigBuilder() {
        super(FileGroupConfig.getDefaultInstance());
    }
}
