/*
 * Hides the soft keyboard whenever the view it is attached to is touched on the request-OTP
 * screen.
 */
package app.login.otp;

import android.view.MotionEvent;
import android.view.View;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import app.ui.input.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
    public final RequestOtpActivity activity;

    public KeyboardHideTouchListener(RequestOtpActivity requestOtpActivity) {
        this.activity = requestOtpActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RequestOtpActivity requestOtpActivity = this.activity;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        DimensionUtils.hideKeyboard(requestOtpActivity);
        // Returning true consumes the touch, so the view's own handling, such as clicks, does not
        // get this event.
        return true;
    }
}
