package app.cart.viewmodel;

/**
 * Runs on each new total price and pairs it with the current coupon list.
 */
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
        j.z.c.i.e(homeDealsViewModel, "this$0");
        j.z.c.i.e(liveDataMerger, "$liveDataMerger");
        // Nothing is emitted until couponList holds a value, so a price that arrives first is
        // dropped.
        if (homeDealsViewModel.couponList.d() != null) {
            liveDataMerger.setValue(new j.l<>(g.d.c.a.a.j(homeDealsViewModel.couponList, "couponList.value!!"), f));
        }
    }
}
