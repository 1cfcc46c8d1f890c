package app.config.proto;

/**
 * Builder for FileKeyConfig messages whose starting point is the shared default instance.
 */
public final class FileKeyConfigBuilder extends MessageBuilder<FileKeyConfig, FileKeyConfigBuilder> implements Marker {
    public FileKeyConfigBuilder() {
        super(FileKeyConfig.getDefaultInstance());
    }
}
