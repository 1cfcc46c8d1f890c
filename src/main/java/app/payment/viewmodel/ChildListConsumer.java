/*
 * Writes each emitted list into the view model's cartProductsLiveData using setValue, so the
 * subscribing stream must observe on the main thread.
 */
package app.payment.viewmodel;

import java.util.List;

public final class ChildListConsumer implements io.reactivex.functions.Consumer<List> {
    public final NonRecurringViewModel viewModel;

    public ChildListConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(List list) {
        this.viewModel.cartProductsLiveData.setValue(list);
    }
}
