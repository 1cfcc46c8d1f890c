/*
 * Moves on to child details with the flag set to true on a tap, bypassing the name and
 * learning-level checks that SignUpSubmitClickListener makes before calling
 * navigateToChildDetails(false).
 */
package app.childprofile.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

public final class SignUpSetFlagClickListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpSetFlagClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.navigateToChildDetails(true);
    }
}
