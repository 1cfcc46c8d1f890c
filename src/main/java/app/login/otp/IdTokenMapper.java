/*
 * Turns a Firebase user into an Rx source that emits a fresh ID token paired with that user.
 */
package app.login.otp;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import app.ui.input.DimensionUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IdTokenMapper implements Function<FirebaseUser, io.reactivex.SingleSource<?>> {
    public final ValidateOtpActivity activity;

    public IdTokenMapper(ValidateOtpActivity validateOtpActivity) {
        this.activity = validateOtpActivity;
    }

    @Override
    public final io.reactivex.SingleSource<?> apply(FirebaseUser firebaseUser) {
        ValidateOtpActivity validateOtpActivity = this.activity;
        int i = ValidateOtpActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(validateOtpActivity, "this$0");
        Intrinsics.checkNotNullParameter(firebaseUser, "user");
        // Passing true asks Firebase to refresh the token from the server instead of returning a
        // cached one.
        Task idTokenTask = firebaseUser.getIdToken(true);
        Intrinsics.checkNotNullExpressionValue(idTokenTask, "user.getIdToken(true)");
        // fromTask turns the task into an Rx source tied to the activity, with ValueExtractor
        // pulling out its result. Each result is then mapped through UserTokenPairMapper, which
        // holds this same user.
        return DimensionUtils.fromTask(idTokenTask, validateOtpActivity, ValueExtractor.INSTANCE).map(new UserTokenPairMapper(firebaseUser));
    }
}
