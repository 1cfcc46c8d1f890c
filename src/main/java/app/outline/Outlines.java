/*
 * Holds one static helper for building intents.
 */
package app.outline;

import android.content.Context;
import android.content.Intent;

/**
 * A step that the splash's notification handler shares between its targets: the intent that opens a
 * screen with one string extra.
 */
public final class Outlines {
    private Outlines() {
    }

    /** An explicit intent for the screen {@code cls} carrying {@code value} under {@code key}. */
    public static Intent newIntentWithExtra(Context context, Class<?> cls, String key, String value) {
        // An explicit intent: the class given names the screen that opens.
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        // A new intent on each call, so callers can add flags or more extras before starting it.
        return intent;
    }
}
