/*
 * Enum of two numbered modes, where getNumber returns the value fixed in each constant's
 * constructor.
 */
package app.config.proto;

public enum BlobAvailabilityMode implements NumberedEnum {
    UNSUPPORTED(0),
    ANDROID_BLOB_WHEN_AVAILABLE(1);
    
    public final int number;

    private BlobAvailabilityMode(int value) {
        this.number = value;
    }

    @Override
    public final String toString() {
        // The text includes the identity hash, so it changes between runs; use name() or number
        // when a stable value is needed.
        return "<" + BlobAvailabilityMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + ">";
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
