/*
 * Builds SharedFileMetadata messages, each builder seeded with the shared SharedFileMetadata
 * default instance.
 */
package app.config.proto;

/** Builder of {@link SharedFileMetadata}. */
public final class SharedFileMetadataBuilder extends MessageBuilder<SharedFileMetadata, SharedFileMetadataBuilder> implements Marker {
    public SharedFileMetadataBuilder() {
        super(SharedFileMetadata.getDefaultInstance());
    }
}
