/*
 * Moves the request-OTP screen's carousel to a set position when run. The position is fixed at
 * construction, so the runnable can be posted to run later.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityIndexRunnable implements Runnable {
    public final RequestOtpActivity activity;
    public final int position;

    public ActivityIndexRunnable(RequestOtpActivity requestOtpActivity, int position) {
        this.activity = requestOtpActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        RequestOtpActivity requestOtpActivity = this.activity;
        int position = this.position;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        // The captured position is passed on unchanged. Any range check is left to
        // advanceCarousel.
        requestOtpActivity.advanceCarousel(position);
    }
}
