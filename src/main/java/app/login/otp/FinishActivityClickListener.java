/*
 * Click listener that finishes the OTP validation screen on any click, ignoring which view was
 * clicked. It holds the activity it closes.
 */
package app.login.otp;

import android.view.View;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final ValidateOtpActivity activity;

    public FinishActivityClickListener(ValidateOtpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
