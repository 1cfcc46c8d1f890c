/*
 * Firebase task failure listener that passes the exception to the activity's auth error handler,
 * along with a label naming the static OTP sign-in step.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class SignInFailureListener implements OnFailureListener {

    public final ValidateOtpActivity activity;


    public SignInFailureListener(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.activity.handleAuthError(exc, "sign-in with static OTP #validation");
    }
}
