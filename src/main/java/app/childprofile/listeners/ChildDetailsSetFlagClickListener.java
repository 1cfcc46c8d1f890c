/*
 * Submits the sign-up with the flag set to true on a tap, skipping the form checks
 * ChildDetailsDobClickListener runs before its submitSignUp(false) call.
 */
package app.childprofile.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class ChildDetailsSetFlagClickListener implements View.OnClickListener {

    public final ChildDetailsActivity activity;

    public ChildDetailsSetFlagClickListener(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitSignUp(true);
    }
}
