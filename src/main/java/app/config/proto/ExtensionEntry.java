/*
 * Wraps one ProtoExtension, keeping its message and value types in the generic parameters.
 */
package app.config.proto;

/** A registered extension of message type {@code C} holding a {@code T}. */
public final class ExtensionEntry<C extends MessageInterface, T> {
    public final ProtoExtension<C, T> extension;

    public ExtensionEntry(ProtoExtension<C, T> extension) {
        this.extension = extension;
    }
}
