/*
 * Turns the view model's loading flag on when an Rx chain is subscribed to, so the flag is set
 * before any result arrives.
 */
package app.login.otp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleLoadingConsumer implements Consumer<Disposable> {
    public final ValidateOtpViewModel viewModel;

    public ToggleLoadingConsumer(ValidateOtpViewModel validateOtpViewModel) {
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        // The Disposable argument is unused. Subscribing alone triggers the flag.
        validateOtpViewModel.setLoading(true);
    }
}
