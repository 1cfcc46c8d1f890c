/*
 * Reacts to each Boolean from an RxJava stream by asking the home deals view model to fetch its
 * total quantity again.
 */
package app.cart.viewmodel;

public final class CartRefreshHandler implements io.reactivex.functions.Consumer {
    public final HomeDealsViewModel viewModel;

    public CartRefreshHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        // The value is ignored, so any emission at all triggers the fetch.
        Boolean bool = (Boolean)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        homeDealsViewModel.fetchTotalQuantity();
    }
}
