/*
 * On a failed total-quantity fetch, logs only the error message at debug level and resets the cart
 * coupon view model's totalQuantity to 0.
 */
package app.cart.viewmodel;

public final class TotalQuantityLogHandler implements io.reactivex.functions.Consumer {
    public final CartCouponViewModel viewModel;

    public TotalQuantityLogHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    public final void accept(Object obj) {
        CartCouponViewModel cartCouponViewModel = this.viewModel;
        Throwable th = (Throwable)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCouponViewModel, "this$0");
        // stringPlus turns a null message into the text "null", and no stack trace is logged.
        timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("Error while fetching total Quantity : ", th.getMessage()), new Object[0]);
        cartCouponViewModel.totalQuantity.setValue(0);
    }
}
