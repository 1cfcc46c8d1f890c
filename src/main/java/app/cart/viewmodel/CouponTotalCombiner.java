/*
 * Observes a Float source for a MediatorLiveData and emits a Pair of the checkout view model's
 * coupon list and that Float, with the list first.
 */
package app.cart.viewmodel;

public final class CouponTotalCombiner implements androidx.lifecycle.Observer {
    public final CartCheckoutViewModel viewModel;
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;

    public CouponTotalCombiner(CartCheckoutViewModel cartCheckoutViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
        this.viewModel = cartCheckoutViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void onChanged(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData liveDataMerger = this.liveDataMerger;
        Float f = (Float)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // A Float that arrives while couponList is null is dropped and not replayed. Because this
        // observer fires only on Float changes, a Pair appears only when the Float changes after
        // the list is set.
        if (cartCheckoutViewModel.couponList.getValue() != null) {
            liveDataMerger.setValue(new kotlin.Pair<>(java.util.Objects.requireNonNull(cartCheckoutViewModel.couponList.getValue(), "couponList.value!!"), f));
        }
    }
}
