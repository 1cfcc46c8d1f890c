/*
 * Runnable that calls the validation screen's advanceCarousel with the index fixed at
 * construction, so the carousel step can be posted and run later.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class ValidateOtpIndexUpdater implements Runnable {
    public final ValidateOtpActivity activity;
    public final int index;

    public ValidateOtpIndexUpdater(ValidateOtpActivity activity, int index) {
        super();
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        this.activity.advanceCarousel(this.index);
    }
}
