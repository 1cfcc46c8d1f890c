/*
 * Writes each Integer from an RxJava stream into the cart coupon view model's totalCount LiveData.
 */
package app.cart.viewmodel;

public final class TotalQuantityUpdateHandler implements io.reactivex.functions.Consumer {
    public final CartCouponViewModel viewModel;

    public TotalQuantityUpdateHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    public final void accept(Object obj) {
        CartCouponViewModel cartCouponViewModel = this.viewModel;
        Integer num = (Integer)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCouponViewModel, "this$0");
        // TotalQuantityErrorHandler sets this same totalCount field to 1 on failure.
        cartCouponViewModel.totalCount.setValue(num);
    }
}
