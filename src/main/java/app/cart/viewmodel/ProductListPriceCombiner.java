package app.cart.viewmodel;

import java.util.List;

/**
 * Pairs each new product list with the current home deals total price.
 */
public final class ProductListPriceCombiner implements u.r.z_2 {
    public final HomeDealsViewModel viewModel;
    public final u.r.w_2 liveDataMerger;

    public ProductListPriceCombiner(HomeDealsViewModel homeDealsViewModel, u.r.w_2 liveDataMerger) {
        this.viewModel = homeDealsViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void a(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        u.r.w_2 liveDataMerger = this.liveDataMerger;
        List list = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // Only emits once totalPrice is set; until then, product lists are dropped.
        if (homeDealsViewModel.totalPrice.d() != null) {
            liveDataMerger.l(new kotlin.Pair<>(list, java.util.Objects.requireNonNull(homeDealsViewModel.totalPrice.getValue(), "totalPrice.value!!")));
        }
    }
}
