/*
 * Lists the outcomes of a language call, each tied to a fixed number that getNumber returns. The
 * numbers are not contiguous (0 to 3, 101, 1001, 1002), so a value's ordinal and its number
 * differ.
 */
package app.config.proto;

/** Outcome of a language call, as the logs record it. */
public enum StatusCode implements NumberedEnum {
    NO_ERROR(0),
    STATUS_SENSITIVE_TOPIC(1),
    STATUS_QUALITY_THRESHOLDED(2),
    STATUS_INTERNAL_ERROR(3),
    STATUS_NOT_SUPPORTED_LANGUAGE(101),
    STATUS_32_BIT_CPU(1001),
    STATUS_32_BIT_APP(1002);

    public final int number;

    StatusCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
