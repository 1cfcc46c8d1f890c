/*
 * Validates the sign-up form on a tap. The child name must be non-empty and a learning level must
 * be chosen before navigateToChildDetails(false) is called. Each failed check shows one message
 * and keeps the user on the screen.
 */
package app.childprofile.listeners;

import android.view.View;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import app.ui.input.DimensionUtils;

public final class SignUpSubmitClickListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpSubmitClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // The name is stored in defaultPhone before the check, so the field holds the typed text
        // even when validation fails.
        this.activity.defaultPhone = this.activity.getBinding().childNameEditText.getText().toString();
        boolean emptyName = this.activity.defaultPhone.length() == 0;
        if (emptyName) {
            String string = this.activity.getString(R.string.enter_child_name);
            DimensionUtils.showMessage(this.activity, string, null, null, null, 0, 30);
        } else {
            CharSequence text = this.activity.getBinding().learningLevelText.getText();
            // The placeholder text means no learning level was picked yet
            if (!(text == null || text.length() == 0) && !this.activity.getBinding().learningLevelText.getText().toString().equals("Child's Learning Level")) {
                this.activity.navigateToChildDetails(false);
            } else {
                DimensionUtils.showMessage(this.activity, "Please choose learning level", null, null, null, 0, 30);
            }
        }
    }
}
