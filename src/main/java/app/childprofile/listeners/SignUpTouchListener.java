/*
 * Hides the soft keyboard whenever the attached view is touched. Returning true consumes the
 * event, so the view's own touch handling for it does not run.
 */
package app.childprofile.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import app.ui.input.DimensionUtils;

public final class SignUpTouchListener implements View.OnTouchListener {

    public final SignUpActivity activity;

    public SignUpTouchListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DimensionUtils.hideKeyboard(this.activity);
        return true;
    }
}
