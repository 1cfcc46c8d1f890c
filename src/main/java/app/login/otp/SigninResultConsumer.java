/*
 * Records a static-OTP lookup result in the view model: it marks that the lookup succeeded and
 * publishes whether the number is registered.
 */
package app.login.otp;

import com.ralrorix.zallenor.domain.login.SigninResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SigninResultConsumer implements Consumer<SigninResponse> {
    public final ValidateOtpViewModel viewModel;

    public SigninResultConsumer(ValidateOtpViewModel validateOtpViewModel) {
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(SigninResponse signinResponse) {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        // The success flag is posted first, so observers see success before the registration value
        // posted next.
        validateOtpViewModel.flagStaticOtp.postValue(Boolean.TRUE);
        // isRegistered() is posted as-is; postValue delivers it later rather than setting it
        // synchronously.
        validateOtpViewModel.flagStaticOtpReceived.postValue(signinResponse.isRegistered());
    }
}
