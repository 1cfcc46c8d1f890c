package app.ui.feedback;

/**
 * Rx consumer bound to one PaymentHelper that posts ViewState.Idle for any item it receives, so an
 * error resets the screen state.
 */
public final class ErrorStateConsumer implements io.reactivex.functions.Consumer {
    public final PaymentHelper owner;

    public ErrorStateConsumer(PaymentHelper paymentHelper) {
        this.owner = paymentHelper;
    }

    @Override
    public final void accept(Object obj) {
        PaymentHelper paymentHelper = this.owner;
        paymentHelper.postState(ViewState.Idle.INSTANCE);
    }
}
