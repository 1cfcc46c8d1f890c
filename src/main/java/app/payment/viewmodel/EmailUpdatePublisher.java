/*
 * Success consumer that ignores the emitted value and posts a fixed confirmation message through
 * postMessage, so every successful email update shows the same text.
 */
package app.payment.viewmodel;

import app.viewmodel.BaseViewModel;

public final class EmailUpdatePublisher implements io.reactivex.functions.Consumer {
    public final NonRecurringViewModel viewModel;

    public EmailUpdatePublisher(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object bool) {
        BaseViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.postMessage("Updated User Email Successfully!");
    }
}
