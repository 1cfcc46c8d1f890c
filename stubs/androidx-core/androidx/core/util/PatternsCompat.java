// Stand-in for androidx.core:core (PatternsCompat): only the members this app calls.
package androidx.core.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class PatternsCompat {

    /**
     * This is the platform pattern, while androidx defines its own.
     */
    public static final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

    private PatternsCompat() {
    }
}
