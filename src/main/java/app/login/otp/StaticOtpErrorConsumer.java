/*
 * Handles a failed static-OTP lookup by posting false to the view model's static-OTP flag and
 * logging the error.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StaticOtpErrorConsumer implements Consumer<Throwable> {
    public final ValidateOtpViewModel viewModel;

    public StaticOtpErrorConsumer(ValidateOtpViewModel validateOtpViewModel) {
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        validateOtpViewModel.flagStaticOtp.postValue(Boolean.FALSE);
        // Logged at error level, unlike the debug-level click loggers.
        timber.log.Timber.e(th, "Failed to fetch static otp", new Object[0]);
    }
}
