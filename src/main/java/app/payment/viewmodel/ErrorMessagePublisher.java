/*
 * Error consumer that ignores the throwable and posts a generic retry message through postMessage;
 * the error itself is not logged here, so only the message reaches the user.
 */
package app.payment.viewmodel;

import app.viewmodel.BaseViewModel;

public final class ErrorMessagePublisher implements io.reactivex.functions.Consumer {
    public final NonRecurringViewModel viewModel;

    public ErrorMessagePublisher(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object error) {
        BaseViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.postMessage("Something went wrong. Please try again");
    }
}
