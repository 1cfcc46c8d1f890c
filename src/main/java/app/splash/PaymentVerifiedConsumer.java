package app.splash;

/**
 * After an order payment is verified, removes the locally stored payment data.
 */
public final class PaymentVerifiedConsumer implements w.c.y.e {
    public final SplashViewModel viewModel;

    public PaymentVerifiedConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // w.c.y.e
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        // The stored payment data is no longer needed once verified.
        w.c.w.c disposable = viewModel.dataRepository.deleteRazorpayPaymentData().s(w.c.d0.a.c)
                .l(w.c.v.b.a.a()).q(BooleanNoOpConsumerB.INSTANCE, ErrorNoOpConsumerE.INSTANCE);
        // Tracked so the deletion is disposed with the view model.
        viewModel.addDisposable(disposable);
    }
}
