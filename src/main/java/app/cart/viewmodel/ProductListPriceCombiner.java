package app.cart.viewmodel;

import java.util.List;

/**
 * Pairs each new product list with the current home deals total price.
 */
public final class ProductListPriceCombiner implements androidx.lifecycle.Observer {
    public final HomeDealsViewModel viewModel;
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;

    public ProductListPriceCombiner(HomeDealsViewModel homeDealsViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
        this.viewModel = homeDealsViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void onChanged(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData liveDataMerger = this.liveDataMerger;
        List list = (List)obj;
        j.z.c.i.e(homeDealsViewModel, "this$0");
        j.z.c.i.e(liveDataMerger, "$liveDataMerger");
        // Only emits once totalPrice is set; until then, product lists are dropped.
        if (homeDealsViewModel.totalPrice.d() != null) {
            liveDataMerger.setValue(new j.l<>(list, g.d.c.a.a.j(homeDealsViewModel.totalPrice, "totalPrice.value!!")));
        }
    }
}
