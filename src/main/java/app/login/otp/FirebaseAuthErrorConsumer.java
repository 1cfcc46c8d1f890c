/*
 * Forwards an error from an Rx sign-in chain to the validate-OTP activity, tagged with the name of
 * the stage that failed.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAuthErrorConsumer implements Consumer<Throwable> {
    public final ValidateOtpActivity activity;

    public FirebaseAuthErrorConsumer(ValidateOtpActivity validateOtpActivity) {
        this.activity = validateOtpActivity;
    }

    @Override
    public final void accept(Throwable th) {
        ValidateOtpActivity validateOtpActivity = this.activity;
        int i = ValidateOtpActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(validateOtpActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The fixed tag "performFirebaseAuth" goes with every error this consumer handles,
        // whichever step raised it.
        validateOtpActivity.handleAuthError(th, "performFirebaseAuth");
    }
}
