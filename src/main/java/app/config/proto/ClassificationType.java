/*
 * Face-detector classification setting, each value carrying its fixed proto wire number.
 */
package app.config.proto;

/** Whether a face detector classifies the faces it finds. */
public enum ClassificationType implements NumberedEnum {
    CLASSIFICATION_UNKNOWN(0),
    CLASSIFICATION_NONE(1),
    CLASSIFICATION_ALL(2);

    /**
     * Wire number written for this value; 0 is the unknown value.
     */
    public final int number;

    ClassificationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
