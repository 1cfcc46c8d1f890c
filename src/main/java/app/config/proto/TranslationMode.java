/*
 * Enum of two numbered translation modes, where getNumber returns the value fixed in each
 * constant's constructor.
 */
package app.config.proto;

public enum TranslationMode implements NumberedEnum {
    UNKNOWN(0),
    TRANSLATE(1);

    public final int number;

    private TranslationMode(int value) {
        this.number = value;
    }

    @Override
    public final String toString() {
        // Includes the identity hash, so this text differs between runs and cannot be parsed back
        // into a constant; use name() or number instead.
        return "<"
                + TranslationMode.class.getName()
                + "@"
                + Integer.toHexString(System.identityHashCode(this))
                + " number="
                + this.number
                + " name="
                + name()
                + ">";
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
