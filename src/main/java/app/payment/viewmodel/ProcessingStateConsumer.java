package app.payment.viewmodel;

/**
 * Sets the state to "PROCESSING" as soon as the stream is subscribed, before any result comes in.
 */
public final class ProcessingStateConsumer implements w.c.y.e<w.c.w.c> {
    public final NonRecurringViewModel viewModel;

    public ProcessingStateConsumer(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(w.c.w.c disposable) {
        this.viewModel.discountIdLiveData.l("PROCESSING");
    }
}
