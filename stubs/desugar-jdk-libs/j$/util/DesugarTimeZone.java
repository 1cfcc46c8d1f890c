// Stand-in for com.android.tools:desugar_jdk_libs (j$.util.DesugarTimeZone): only the members this app calls.
package j$.util;

import java.util.TimeZone;

/** The desugared TimeZone lookup: on this JVM, the platform's own. */
public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
