package app.ui.feedback;

/**
 * Rx consumer bound to one PaymentHelper that posts ViewState.Loading for any item it receives,
 * whatever the event is.
 */
public final class EventStateConsumer implements io.reactivex.functions.Consumer {
    public final PaymentHelper owner;

    public EventStateConsumer(PaymentHelper paymentHelper) {
        this.owner = paymentHelper;
    }

    @Override
    public final void accept(Object obj) {
        PaymentHelper paymentHelper = this.owner;
        paymentHelper.postState(ViewState.Loading.INSTANCE);
    }
}
