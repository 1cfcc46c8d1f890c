/*
 * Consumer of the Disposable handed over when a subscription starts. It sets the view model's
 * discountIdLiveData to PROCESSING, and PurchaseVerifyErrorHandler replaces that value with
 * FAILURE when verification fails.
 */
package app.payment.viewmodel;

public final class ProcessingStateConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final NonRecurringViewModel viewModel;

    public ProcessingStateConsumer(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        this.viewModel.discountIdLiveData.setValue("PROCESSING");
    }
}
