/*
 * Runnable that, when run, sets the validation screen's OTP pin view to an empty string, clearing
 * any typed digits.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class ClearOtpRunnable implements Runnable {
    public final ValidateOtpActivity activity;

    public ClearOtpRunnable(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getBinding().otpPinView.setOTP("");
    }
}
