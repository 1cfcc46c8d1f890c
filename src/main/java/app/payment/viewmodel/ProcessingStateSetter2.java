package app.payment.viewmodel;

/**
 * Marks the payment state as "PROCESSING" on subscription, before any result arrives.
 */
public final class ProcessingStateSetter2 implements w.c.y.e {
    public final NonRecurringViewModel viewModel;

    public ProcessingStateSetter2(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object disposable) {
        NonRecurringViewModel this_run = this.viewModel;
        j.z.c.i.e(this_run, "this$0");
        // This shares the LiveData that later receives "SUCCESS".
        this_run.discountIdLiveData.l("PROCESSING");
    }
}
