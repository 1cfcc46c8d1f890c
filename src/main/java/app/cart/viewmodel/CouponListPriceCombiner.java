package app.cart.viewmodel;

/**
 * Runs on each new total price and pairs it with the current coupon list.
 */
public final class CouponListPriceCombiner implements u.r.z_2 {
    public final HomeDealsViewModel viewModel;
    public final u.r.w_2 liveDataMerger;

    public CouponListPriceCombiner(HomeDealsViewModel homeDealsViewModel, u.r.w_2 liveDataMerger) {
        this.viewModel = homeDealsViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void a(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        u.r.w_2 liveDataMerger = this.liveDataMerger;
        Float f = (Float)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // Nothing is emitted until couponList holds a value, so a price that arrives first is
        // dropped.
        if (homeDealsViewModel.couponList.d() != null) {
            liveDataMerger.l(new kotlin.Pair<>(java.util.Objects.requireNonNull(homeDealsViewModel.couponList.getValue(), "couponList.value!!"), f));
        }
    }
}
