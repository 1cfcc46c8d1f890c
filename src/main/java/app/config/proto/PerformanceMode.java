/*
 * Numbered performance modes, where getNumber returns the value given to each constant.
 */
package app.config.proto;

public enum PerformanceMode implements NumberedEnum {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    public final int value;

    PerformanceMode(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        // The text embeds a per-object identity hash, so it identifies the object rather than the
        // value and is not suited for parsing.
        return "<" + PerformanceMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + value
                + " name=" + name() + ">";
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
