/*
 * Error consumer that ignores the throwable's content and posts a fixed retry message through the
 * view model's postMessage.
 */
package app.payment.viewmodel;

public final class ErrorMessageHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final NonRecurringViewModel viewModel;

    public ErrorMessageHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.postMessage("Something went wrong. Please try again");
    }
}
