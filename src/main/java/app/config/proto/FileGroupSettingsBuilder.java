/*
 * Builder whose starting message is FileGroupSettings's shared default instance, which is passed
 * to MessageBuilder.
 */
package app.config.proto;

/** Builder of {@link FileGroupSettings}. */
public final class FileGroupSettingsBuilder extends MessageBuilder<FileGroupSettings, FileGroupSettingsBuilder> implements Marker {
    public FileGroupSettingsBuilder() {
        super(FileGroupSettings.getDefaultInstance());
    }
}
