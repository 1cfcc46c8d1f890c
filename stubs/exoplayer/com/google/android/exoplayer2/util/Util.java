// Stand-in for com.google.android.exoplayer2:exoplayer-common (Util): only the members this app calls.
package com.google.android.exoplayer2.util;

import android.os.Build;

/** Platform helpers. */
public final class Util {
    private Util() {
    }

    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
