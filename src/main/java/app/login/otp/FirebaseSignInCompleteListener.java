/*
 * Handles a successful Firebase sign-in for the phone-entry screen. It tags crash reports with the
 * signed-in user's id, then saves the app's own tokens through the view model, along with a
 * completion action bound to the same activity.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrorix.zallenor.domain.login.Tokens;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

public final class FirebaseSignInCompleteListener implements OnSuccessListener {
    public final RequestOtpActivity activity;
    public final Tokens tokens;

    public FirebaseSignInCompleteListener(RequestOtpActivity activity, Tokens tokens) {
        super();
        this.activity = activity;
        this.tokens = tokens;
    }

    @Override
    public final void onSuccess(Object it) {
        AuthResult result = (AuthResult) it;

        // Any failure here, including a result with no user, goes to the activity's auth error
        // display instead of escaping the callback.
        try {
            FirebaseUser user = result.getUser();
            if (user == null) {
                throw new IllegalStateException("User cannot be null");
            } else {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setUserId(user.getUid());
                this.activity.getViewModel().saveAccessTokens(this.tokens.convertToAuthTokens(), new SignInCompleteAction(this.activity));
            }
        } catch (Throwable e) {
            this.activity.showAuthError(e);
        }

    }
}
