/*
 * Forwards each emitted list to the product view model's productGroups LiveData through setValue,
 * which requires delivery on the main thread.
 */
package app.payment.viewmodel;

import java.util.List;

public final class ListLiveDataForwarder implements io.reactivex.functions.Consumer<List> {
    public final ProductViewModel productViewModel;

    public ListLiveDataForwarder(ProductViewModel productViewModel) {
        this.productViewModel = productViewModel;
    }

    @Override
    public final void accept(List list) {
        this.productViewModel.productGroups.setValue(list);
    }
}
