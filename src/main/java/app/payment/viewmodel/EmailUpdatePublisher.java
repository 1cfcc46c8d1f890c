package app.payment.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * Success callback that posts a confirmation message, ignoring the emitted value.
 */
public final class EmailUpdatePublisher implements w.c.y.e {
    public final NonRecurringViewModel viewModel;

    public EmailUpdatePublisher(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object bool) {
        BaseViewModel this_run = this.viewModel;
        j.z.c.i.e(this_run, "this$0");
        this_run.postMessage("Updated User Email Successfully!");
    }
}
