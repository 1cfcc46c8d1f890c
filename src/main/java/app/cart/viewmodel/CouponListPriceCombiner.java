/*
 * Observes a Float source for a MediatorLiveData and emits a Pair of the home deals view model's
 * current coupon list and that Float.
 */
package app.cart.viewmodel;

public final class CouponListPriceCombiner implements androidx.lifecycle.Observer {
    public final HomeDealsViewModel viewModel;
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;

    public CouponListPriceCombiner(HomeDealsViewModel homeDealsViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
        this.viewModel = homeDealsViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void onChanged(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData liveDataMerger = this.liveDataMerger;
        Float f = (Float)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // A Float that arrives while couponList is null is dropped rather than stored. For
        // example, 12.5 arriving before any coupon list sets no Pair, and only a later Float
        // change can produce one.
        if (homeDealsViewModel.couponList.getValue() != null) {
            liveDataMerger.setValue(new kotlin.Pair<>(java.util.Objects.requireNonNull(homeDealsViewModel.couponList.getValue(), "couponList.value!!"), f));
        }
    }
}
