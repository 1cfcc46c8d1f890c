/*
 * Rx mapping step that replaces each input item with whatever the activity's
 * observeInternetConnectivity returns; the input value is never read.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import io.reactivex.functions.Function;

public final class OtpNumberMapper implements Function {
    public final RequestOtpActivity activity;

    public OtpNumberMapper(RequestOtpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object apply(Object it) {
        return this.activity.observeInternetConnectivity();
    }
}
