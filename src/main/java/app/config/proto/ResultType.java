/*
 * Enum of barcode value kinds with wire numbers 0 to 12, mapped back to constants by forNumber.
 */
package app.config.proto;

/** What kind of value a scanned barcode holds. */
public enum ResultType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_CONTACT_INFO(1),
    TYPE_EMAIL(2),
    TYPE_ISBN(3),
    TYPE_PHONE(4),
    TYPE_PRODUCT(5),
    TYPE_SMS(6),
    TYPE_TEXT(7),
    TYPE_URL(8),
    TYPE_WIFI(9),
    TYPE_GEO(10),
    TYPE_CALENDAR_EVENT(11),
    TYPE_DRIVER_LICENSE(12);

    public final int number;

    ResultType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Scans values() in order and returns the constant with that number, or null for any other
     * number, such as 13 or -1.
     */
    public static ResultType forNumber(int number) {
        for (ResultType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
