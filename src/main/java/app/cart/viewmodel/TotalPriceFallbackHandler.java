/*
 * Handles a failed total-price fetch for the home deals view model by logging the throwable
 * through Timber and setting totalPrice to 0.0f.
 */
package app.cart.viewmodel;

public final class TotalPriceFallbackHandler implements io.reactivex.functions.Consumer {
    public final HomeDealsViewModel viewModel;

    public TotalPriceFallbackHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        Throwable th = (Throwable)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        timber.log.Timber.e(th, "Error while fetching total Price", new Object[0]);
        // ProductListPriceCombiner counts this 0.0 as a value, so new lists are then paired with
        // 0.0.
        homeDealsViewModel.totalPrice.setValue(0.0f);
    }
}
