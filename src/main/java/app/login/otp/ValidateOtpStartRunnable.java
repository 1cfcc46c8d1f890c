/*
 * Runnable that shows the validation screen's resend prompt when run, so callers can post it to
 * show the prompt later.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class ValidateOtpStartRunnable implements Runnable {
    public final ValidateOtpActivity activity;

    public ValidateOtpStartRunnable(ValidateOtpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showResendPrompt();
    }
}
