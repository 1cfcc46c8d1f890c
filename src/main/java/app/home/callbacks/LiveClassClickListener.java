/*
 * Starts the live classes screen on tap, passing through the parent check if needed under the
 * "live_class" tag.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.HomeActivity;

public final class LiveClassClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LiveClassClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showParentCheckIfNeeded("live_class", false, new LiveClassesLauncher(activity));
    }
}
