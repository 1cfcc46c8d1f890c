/*
 * Puts each Float the stream emits into the cart coupon view model's totalPriceLiveData with
 * setValue, replacing the previous total.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class TotalPriceConsumer implements Consumer {
    public final CartCouponViewModel viewModel;

    public TotalPriceConsumer(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Float totalPrice = (Float) obj;
        viewModel.totalPriceLiveData.setValue(totalPrice);
    }
}
