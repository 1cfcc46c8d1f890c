/*
 * Passes a failure from a Google Play services task to the request-OTP activity so it can show an
 * authentication error.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwardingListener implements OnFailureListener {
    public final RequestOtpActivity activity;

    public ErrorForwardingListener(RequestOtpActivity requestOtpActivity) {
        this.activity = requestOtpActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        RequestOtpActivity requestOtpActivity = this.activity;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception is passed unchanged, and the activity decides what the user sees.
        requestOtpActivity.showAuthError(exc);
    }
}
