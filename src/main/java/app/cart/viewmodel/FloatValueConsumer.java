package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Writes every Float the stream emits into the cart checkout view model's totalPrice holder,
 * replacing the price that was held before.
 */
public final class FloatValueConsumer implements Consumer {
    public final CartCheckoutViewModel viewModel;

    public FloatValueConsumer(CartCheckoutViewModel cartCheckoutViewModel) {
        this.viewModel = cartCheckoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Float value = (Float) obj;
        viewModel.totalPrice.setValue(value);
    }
}
