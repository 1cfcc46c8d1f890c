/*
 * Observes a list for a MediatorLiveData and emits a Pair of that list and the checkout view
 * model's current totalPrice, with the list first.
 */
package app.cart.viewmodel;

import java.util.List;

public final class ProductListQuantityCombiner implements androidx.lifecycle.Observer {
    public final CartCheckoutViewModel viewModel;
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;

    public ProductListQuantityCombiner(CartCheckoutViewModel cartCheckoutViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
        this.viewModel = cartCheckoutViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void onChanged(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData liveDataMerger = this.liveDataMerger;
        List list = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // Emission waits on totalPrice, not on any quantity. A list that arrives while totalPrice
        // is null is dropped, and only a later list change produces a Pair.
        if (cartCheckoutViewModel.totalPrice.getValue() != null) {
            liveDataMerger.setValue(new kotlin.Pair<>(list, java.util.Objects.requireNonNull(cartCheckoutViewModel.totalPrice.getValue(), "totalPrice.value!!")));
        }
    }
}
