/*
 * Starts a fresh total-quantity fetch on the product cart view model each time its stream emits;
 * the emitted value itself is discarded.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class CartReloadConsumer implements Consumer {
    public final ProductCartViewModel viewModel;

    public CartReloadConsumer(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.fetchTotalQuantity();
    }
}
