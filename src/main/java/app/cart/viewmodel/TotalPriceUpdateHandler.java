/*
 * Writes each Float from an RxJava stream into the home deals view model's totalPrice LiveData.
 */
package app.cart.viewmodel;

public final class TotalPriceUpdateHandler implements io.reactivex.functions.Consumer {
    public final HomeDealsViewModel viewModel;

    public TotalPriceUpdateHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        Float f = (Float)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        // ProductListPriceCombiner reads this value when it pairs product lists.
        homeDealsViewModel.totalPrice.setValue(f);
    }
}
