/*
 * Touch listener that hides the soft keyboard for the validation screen on any touch.
 */
package app.login.otp;

import android.view.MotionEvent;
import android.view.View;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import app.ui.input.DimensionUtils;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final ValidateOtpActivity activity;

    public HideKeyboardTouchListener(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DimensionUtils.hideKeyboard(this.activity);
        // Returning true consumes the touch, so the view's own click or scroll handling never
        // receives it.
        return true;
    }
}
