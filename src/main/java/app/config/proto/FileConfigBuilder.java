/*
 * Builder for ModelState messages whose starting point is the shared default instance.
 */
package app.config.proto;

public final class FileConfigBuilder extends MessageBuilder<ModelState, FileConfigBuilder> implements Marker {
    public FileConfigBuilder() {
        super(ModelState.getDefaultInstance());
    }
}
