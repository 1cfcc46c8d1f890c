/*
 * Passes a successful Firebase sign-in on to the validate-OTP activity, along with the tokens
 * captured when the listener was created.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.ralrorix.zallenor.domain.login.Tokens;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInSuccessListener implements OnSuccessListener<AuthResult> {
    public final ValidateOtpActivity activity;
    public final Tokens tokens;

    public SignInSuccessListener(ValidateOtpActivity activity, Tokens tokens) {
        this.activity = activity;
        this.tokens = tokens;
    }

    @Override
    public final void onSuccess(AuthResult authResult) {
        ValidateOtpActivity validateOtpActivity = this.activity;
        Tokens tokens = this.tokens;
        int i = ValidateOtpActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(validateOtpActivity, "this$0");
        Intrinsics.checkNotNullParameter(tokens, "$tokens");
        // The Firebase user comes from the auth result, while the tokens come from this listener's
        // construction. The activity receives both together.
        validateOtpActivity.handleSignInSuccess(authResult.getUser(), tokens);
    }
}
