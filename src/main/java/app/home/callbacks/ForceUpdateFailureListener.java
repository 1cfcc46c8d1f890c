/*
 * Handles a failed Play update lookup by registering the force-update modal slot with no payload
 * and printing the stack trace.
 */
package app.home.callbacks;

import com.google.android.play.core.tasks.OnFailureListener;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;

public final class ForceUpdateFailureListener implements OnFailureListener {
    public final HomeActivity activity;

    public ForceUpdateFailureListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        // The slot is still registered with no dialog, exactly as when the versions match.
        activity.registerModal(ForceUpdateDialog.class, null);
        e.printStackTrace();
    }
}
