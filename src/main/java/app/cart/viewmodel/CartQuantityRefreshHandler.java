/*
 * Reacts to each Boolean from an RxJava stream by asking the cart coupon view model to fetch its
 * total quantity again.
 */
package app.cart.viewmodel;

public final class CartQuantityRefreshHandler implements io.reactivex.functions.Consumer {
    public final CartCouponViewModel viewModel;

    public CartQuantityRefreshHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    public final void accept(Object obj) {
        CartCouponViewModel cartCouponViewModel = this.viewModel;
        // The Boolean's value is ignored, so true and false both trigger the fetch.
        Boolean bool = (Boolean)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCouponViewModel, "this$0");
        cartCouponViewModel.fetchTotalQuantity();
    }
}
