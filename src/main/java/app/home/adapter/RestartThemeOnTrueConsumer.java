/*
 * Observer that restarts the ThemeActivity when it sees true by finishing it and launching it
 * again with its own current intent.
 */
package app.home.adapter;

import android.app.Activity;

import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;

public final class RestartThemeOnTrueConsumer implements androidx.lifecycle.Observer {
    public final ThemeActivity activity;

    @Override
    public final void onChanged(Object object) {
        Activity activity = this.activity;
        Boolean restart = (Boolean) object;
        // Auto-unboxing means a null value throws NullPointerException; false leaves the activity
        // untouched.
        if (restart) {
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }

    public RestartThemeOnTrueConsumer(ThemeActivity activity) {
        this.activity = activity;
    }
}
