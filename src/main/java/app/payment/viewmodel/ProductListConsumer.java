/*
 * Logs each product list at debug level, then stores it in productsLiveData with postValue.
 * postValue may be called from any thread and delivers the value on the main thread.
 */
package app.payment.viewmodel;

import java.util.List;

public final class ProductListConsumer implements io.reactivex.functions.Consumer<List> {
    public final NonRecurringViewModel viewModel;

    public ProductListConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(List list) {
        timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("list of products is ", list), new Object[0]);
        this.viewModel.productsLiveData.postValue(list);
    }
}
