/*
 * Maps each click to the activity's connectivity check, so the click stream becomes a stream of
 * connected or not results.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRequestMapper implements Function<Unit, Single<Boolean>> {
    public final RequestOtpActivity activity;

    public OtpRequestMapper(RequestOtpActivity requestOtpActivity) {
        this.activity = requestOtpActivity;
    }

    @Override
    public final Single<Boolean> apply(Unit unit) {
        RequestOtpActivity requestOtpActivity = this.activity;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // The Unit click value is ignored. Each click starts a new connectivity check.
        return requestOtpActivity.observeInternetConnectivity();
    }
}
