package app.splash;

/**
 * After a subscription payment is verified, removes the locally stored payment data.
 */
public final class SubscriptionVerifiedConsumer implements w.c.y.e {
    public final SplashViewModel viewModel;

    public SubscriptionVerifiedConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // w.c.y.e
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        // The stored payment data is no longer needed once verified.
        w.c.w.c disposable = viewModel.dataRepository.deleteRazorpayPaymentData().s(w.c.d0.a.c)
                .l(w.c.v.b.a.a()).q(DeletePaymentDataNoOpConsumer.INSTANCE, ErrorNoOpConsumerF.INSTANCE);
        // Tracked so the deletion is disposed with the view model.
        viewModel.addDisposable(disposable);
    }
}
