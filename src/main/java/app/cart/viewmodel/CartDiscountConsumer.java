/*
 * Writes each emitted Float into the product cart view model's totalPrice holder with setValue,
 * replacing the total that was held before.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class CartDiscountConsumer implements Consumer {
    public final ProductCartViewModel viewModel;

    public CartDiscountConsumer(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Float value = (Float) obj;
        viewModel.totalPrice.setValue(value);
    }
}
