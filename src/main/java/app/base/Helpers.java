/*
 * Static only, with no instances.
 */
package app.base;

import com.google.common.base.Objects;

/** Small helpers the collection code shares. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean equal(Object a, Object b) {
        // True when both are null or a.equals(b) holds.
        return Objects.equal(a, b);
    }
}
