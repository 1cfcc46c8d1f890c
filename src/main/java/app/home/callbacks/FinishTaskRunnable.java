/*
 * Finishes the home activity and removes its task when run.
 */
package app.home.callbacks;

import com.ralrorix.zallenor.ui.home.HomeActivity;

public final class FinishTaskRunnable implements Runnable {
    public final HomeActivity activity;

    public FinishTaskRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finishAndRemoveTask();
    }
}
