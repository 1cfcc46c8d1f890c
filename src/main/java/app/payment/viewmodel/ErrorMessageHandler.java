package app.payment.viewmodel;

/**
 * Shows a fixed retry message whatever the error was.
 */
public final class ErrorMessageHandler implements w.c.y.e<Throwable> {
    public final NonRecurringViewModel viewModel;

    public ErrorMessageHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.postMessage("Something went wrong. Please try again");
    }
}
