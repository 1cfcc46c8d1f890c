/*
 * Runnable that finishes the OTP validation screen it holds when run, so the closing can be
 * deferred.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class FinishActivityRunnable implements Runnable {
    public final ValidateOtpActivity activity;

    public FinishActivityRunnable(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
