/*
 * Builder for Metadata messages, starting from Metadata's default instance.
 */
package app.config.proto;

public final class MetadataBuilder extends MessageBuilder<Metadata, MetadataBuilder> implements Marker {

    public MetadataBuilder() {
        super(Metadata.getDefaultInstance());
    }
}
