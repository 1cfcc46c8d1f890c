/*
 * Replaces the product cart view model's cartItemsLiveData with each list the stream emits; the
 * emitted list object itself is what gets stored.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CartItemsConsumer implements Consumer {
    public final ProductCartViewModel viewModel;

    public CartItemsConsumer(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        viewModel.cartItemsLiveData.setValue(list);
    }
}
