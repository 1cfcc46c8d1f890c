/*
 * Hashable key for an extension, pairing the extended message's default instance with a field
 * number.
 */
package app.config.proto;

/** Key of a registered extension: the message type it extends and its field number. */
public final class ExtensionKey {
    public final Object containingTypeDefaultInstance;
    public final int number;

    public ExtensionKey(Object containingTypeDefaultInstance, int number) {
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey other = (ExtensionKey) o;
        // The default instance is compared by identity, not by equals.
        return containingTypeDefaultInstance == other.containingTypeDefaultInstance && number == other.number;
    }

    @Override
    public int hashCode() {
        // Consistent with the identity check in equals: identity hash 2 and number 5 give 2 *
        // 65535 + 5 = 131075, and large products wrap within int.
        return System.identityHashCode(containingTypeDefaultInstance) * 65535 + number;
    }
}
