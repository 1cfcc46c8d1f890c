/*
 * Holds in final fields the default instance of the message being extended, the extension's
 * default value, the default instance of its message type and its field info, checking them once
 * in the constructor.
 */
package app.config.proto;

/** An extension field of message type {@code C} holding a {@code T}. */
public final class ProtoExtension<C extends MessageInterface, T> {
    public final C containingTypeDefaultInstance;
    public final T defaultValue;
    public final MessageInterface messageDefaultInstance;
    public final ExtensionFieldInfo fieldInfo;

    public ProtoExtension(C containingTypeDefaultInstance, T defaultValue,
            MessageInterface messageDefaultInstance, ExtensionFieldInfo fieldInfo) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // A message-typed extension needs a message default instance; other types may pass null.
        // fieldInfo is read here, so a null fieldInfo fails with NullPointerException.
        if (fieldInfo.type == WireFieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.fieldInfo = fieldInfo;
    }
}
