/*
 * Passes any failure of a Play services Task it is attached to, unchanged, to the activity's
 * showAuthError.
 */
package app.childprofile.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class ChildDetailsFailureListener implements OnFailureListener {

    public final ChildDetailsActivity activity;

    public ChildDetailsFailureListener(ChildDetailsActivity childDetailsActivity) {
        this.activity = childDetailsActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.activity.showAuthError(exc);
    }
}
