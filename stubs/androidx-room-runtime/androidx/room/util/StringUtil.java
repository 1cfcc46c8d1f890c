// Stand-in for androidx.room:room-runtime (util.StringUtil): only the members this app calls.
package androidx.room.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** Appends count comma-separated "?" placeholders, e.g. "?,?,?" for 3. */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
}
