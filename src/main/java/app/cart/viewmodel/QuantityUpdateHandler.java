/*
 * Writes each Integer from an RxJava stream into the cart coupon view model's totalQuantity
 * LiveData.
 */
package app.cart.viewmodel;

public final class QuantityUpdateHandler implements io.reactivex.functions.Consumer {
    public final CartCouponViewModel viewModel;

    public QuantityUpdateHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    public final void accept(Object obj) {
        CartCouponViewModel cartCouponViewModel = this.viewModel;
        Integer num = (Integer)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCouponViewModel, "this$0");
        // This is totalQuantity, which TotalQuantityLogHandler resets to 0; totalCount is a
        // separate field.
        cartCouponViewModel.totalQuantity.setValue(num);
    }
}
