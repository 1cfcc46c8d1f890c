/*
 * Puts each list that a stream emits into the cart coupon view model's cartListLiveData with
 * setValue, replacing the previous list.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CartListConsumer implements Consumer {
    public final CartCouponViewModel viewModel;

    public CartListConsumer(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        viewModel.cartListLiveData.setValue(list);
    }
}
