/*
 * flatMap step for the passwordless-login session. It posts the response's intent to the view
 * model, then passes the response on unchanged as a single.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.otpless.OTPLessLoginInitiateCDSResponse;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class OtpLessIntentMapper implements Function {
    public final ValidateOtpViewModel viewModel;

    public OtpLessIntentMapper(ValidateOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        OTPLessLoginInitiateCDSResponse response = (OTPLessLoginInitiateCDSResponse) it;
        // postValue can be called from the io thread; observers receive the value later, on the
        // main thread.
        this.viewModel.otpLessIntentUriMD.postValue(response.getIntent());
        return new SingleJust<>(response);
    }
}
