/*
 * Finishes a Firebase sign-in that succeeded. It tags Crashlytics with the signed-in user's uid
 * and sends a REFERRAL_SUCCESSFUL analytics event when the launching intent carried a referredBy
 * extra. It then converts the OTP tokens to auth tokens and saves them through the view model with
 * a ChildDetailsInitAction callback. Any throwable on this path, including a missing Firebase
 * user, goes to the activity's showAuthError instead of escaping.
 */
package app.childprofile.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.domain.login.Tokens;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;
import app.analytics.AnalyticsTracker;
import app.analytics.TrackReferralEvent;

public final class TokenLoginSuccessListener  implements OnSuccessListener<AuthResult> {

    public final ChildDetailsActivity activity;
    /**
     * Tokens from the OTP response, held here so they are saved only once Firebase reports the
     * sign-in as successful.
     */
    public final Tokens tokens;

    public TokenLoginSuccessListener(ChildDetailsActivity childDetailsActivity, Tokens tokens) {
        this.activity = childDetailsActivity;
        this.tokens = tokens;
    }

    @Override
    public final void onSuccess(AuthResult authResult) {
        try {
            FirebaseUser firebaseUser = authResult.getUser();
            if (firebaseUser == null) {
                // Throwing here skips the Crashlytics, analytics and save steps and lands in the
                // catch below.
                throw new IllegalStateException("User cannot be null");
            }
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId(firebaseUser.getUid());
            String referredBy = this.activity.getIntent().getStringExtra("referredBy");
            if (referredBy != null) {
                AnalyticsTracker analyticsTracker = this.activity.getHelper();
                // If viewModel.user is null, getId throws NullPointerException, which the catch
                // passes to showAuthError. In that case the tokens are not saved.
                User user = this.activity.getViewModel().user;
                String id = user.getId();
                analyticsTracker.sendEvent("REFERRAL_SUCCESSFUL", new TrackReferralEvent(referredBy, id));
            }
            this.activity.getViewModel().saveAccessTokens(this.tokens.convertToAuthTokens(), new ChildDetailsInitAction(this.activity));
        } catch (Throwable th) {
            this.activity.showAuthError(th);
        }
    }
}
