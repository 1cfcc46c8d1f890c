/*
 * Copies each total item count that a stream emits into the product cart view model's
 * total-quantity holder, so observers see the latest count.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class CartCountConsumer implements Consumer {
    public final ProductCartViewModel viewModel;

    public CartCountConsumer(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an Integer makes this cast throw ClassCastException.
        Integer totalQuantity = (Integer) obj;
        viewModel.getTotalQuantity().setValue(totalQuantity);
    }
}
