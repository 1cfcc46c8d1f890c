/*
 * Success handler for the order payment-signature check in PaymentVerifyConsumer. It ignores the
 * response and deletes the stored Razorpay payment data on the IO scheduler, observing on the main
 * thread. It drops the result and any error, then passes the subscription to addDisposable.
 */
package app.splash;

public final class PaymentVerifiedConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public PaymentVerifiedConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        // The stored payment data is no longer needed once verified.
        io.reactivex.disposables.Disposable disposable = viewModel.dataRepository.deleteRazorpayPaymentData().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(BooleanNoOpConsumerB.INSTANCE, ErrorNoOpConsumerE.INSTANCE);
        viewModel.addDisposable(disposable);
    }
}
