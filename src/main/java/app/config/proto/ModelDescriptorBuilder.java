/*
 * Two constructors that behave the same: the ConstructorMarker argument is ignored, and both start
 * from a new mutable instance of the ModelDescriptor default.
 */
package app.config.proto;

/** Builder of {@link ModelDescriptor}. */
public final class ModelDescriptorBuilder extends MessageBuilder<ModelDescriptor, ModelDescriptorBuilder> implements Marker {
    public ModelDescriptorBuilder() {
        super(ModelDescriptor.getDefaultInstance());
    }

    public ModelDescriptorBuilder(ConstructorMarker marker) {
        super(ModelDescriptor.getDefaultInstance());
    }
}
