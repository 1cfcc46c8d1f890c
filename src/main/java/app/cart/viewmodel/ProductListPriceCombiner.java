/*
 * Observes a product list for a MediatorLiveData and emits a Pair of that list and the home deals
 * view model's current total price.
 */
package app.cart.viewmodel;

import java.util.List;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // Lists that arrive before totalPrice is set are dropped, not buffered. Once it holds, for
        // example, 40.0, the next list yields Pair(list, 40.0).
        if (homeDealsViewModel.totalPrice.getValue() != null) {
            liveDataMerger.setValue(new kotlin.Pair<>(list, java.util.Objects.requireNonNull(homeDealsViewModel.totalPrice.getValue(), "totalPrice.value!!")));
        }
    }
}
