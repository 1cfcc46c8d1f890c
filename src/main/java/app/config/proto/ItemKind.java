/*
 * Names a single kind, UNKNOWN_KIND with number 0. forNumber scans values() linearly and matches
 * on the stored number, so forNumber(0) gives UNKNOWN_KIND.
 */
package app.config.proto;

/** Kind of a model spec's tag; numbers the app does not name read as {@link #UNKNOWN_KIND}. */
public enum ItemKind implements NumberedEnum {
    UNKNOWN_KIND(0);

    public final int number;

    ItemKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static ItemKind forNumber(int number) {
        for (ItemKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        // Returns null rather than UNKNOWN_KIND on no match, for example forNumber(3);
        // KindConverter turns that null into UNKNOWN_KIND.
        return null;
    }
}
