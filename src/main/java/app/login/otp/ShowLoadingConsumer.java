/*
 * Sets the view model's loading flag to true when an Rx chain is subscribed to, since it receives
 * the subscription's Disposable.
 */
package app.login.otp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingConsumer implements Consumer<Disposable> {
    public final ValidateOtpViewModel viewModel;

    public ShowLoadingConsumer(ValidateOtpViewModel validateOtpViewModel) {
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        // The Disposable is not used. Only the act of subscribing matters here.
        validateOtpViewModel.setLoading(true);
    }
}
