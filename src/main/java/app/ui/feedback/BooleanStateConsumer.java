package app.ui.feedback;

/**
 * Rx consumer bound to one PaymentHelper that posts ViewState.Ready whenever an item arrives,
 * whatever its value.
 */
public final class BooleanStateConsumer implements io.reactivex.functions.Consumer {
    public final PaymentHelper owner;

    public BooleanStateConsumer(PaymentHelper paymentHelper) {
        this.owner = paymentHelper;
    }

    @Override
    public final void accept(Object obj) {
        PaymentHelper paymentHelper = this.owner;
        paymentHelper.postState(ViewState.Ready.INSTANCE);
    }
}
