/*
 * Copies each emitted Integer into the home deals view model's total-quantity holder, so observers
 * see the count that the last refresh produced.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class TotalQuantityConsumer implements Consumer {
    public final HomeDealsViewModel viewModel;

    public TotalQuantityConsumer(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Integer totalQuantity = (Integer) obj;
        viewModel.getTotalQuantity().setValue(totalQuantity);
    }
}
