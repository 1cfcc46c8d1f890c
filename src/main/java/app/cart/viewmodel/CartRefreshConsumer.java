/*
 * Ignores the value its stream emits and asks the home deals view model to fetch the total
 * quantity again on every emission.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class CartRefreshConsumer implements Consumer {
    public final HomeDealsViewModel viewModel;

    public CartRefreshConsumer(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.fetchTotalQuantity();
    }
}
