/*
 * On a failed total-quantity fetch, logs the throwable at error level through Timber and sets the
 * cart coupon view model's totalCount to 1.
 */
package app.cart.viewmodel;

public final class TotalQuantityErrorHandler implements io.reactivex.functions.Consumer {
    public final CartCouponViewModel viewModel;

    public TotalQuantityErrorHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    public final void accept(Object obj) {
        CartCouponViewModel cartCouponViewModel = this.viewModel;
        Throwable th = (Throwable)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCouponViewModel, "this$0");
        timber.log.Timber.e(th, "Error while fetching total Quantity", new Object[0]);
        // This writes totalCount, not totalQuantity, and the fallback is 1 rather than 0.
        cartCouponViewModel.totalCount.setValue(1);
    }
}
