/*
 * Switches the activity's window to fullscreen by setting only the fullscreen system UI flag,
 * which replaces any flags set before.
 */
package app.inapp.controller;

import android.app.Activity;
import android.view.View;

public final class HideSystemUiTask implements Runnable {
    public final Activity activity;

    public HideSystemUiTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Touches the window's decor view, so this must run on the thread that owns the activity's
        // views.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
