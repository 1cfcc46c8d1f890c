/*
 * Stores each list emitted by an RxJava stream in the checkout view model's couponList LiveData,
 * replacing the previous value.
 */
package app.cart.viewmodel;

import java.util.List;

public final class CouponListUpdateHandler implements io.reactivex.functions.Consumer {
    public final CartCheckoutViewModel viewModel;

    public CouponListUpdateHandler(CartCheckoutViewModel cartCheckoutViewModel) {
        this.viewModel = cartCheckoutViewModel;
    }

    public final void accept(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        List list = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        // CouponTotalCombiner reads this value, so its merger can only emit after the list has
        // been set here.
        cartCheckoutViewModel.couponList.setValue(list);
    }
}
