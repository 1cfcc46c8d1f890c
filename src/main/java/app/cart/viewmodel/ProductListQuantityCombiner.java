package app.cart.viewmodel;

import java.util.List;

/**
 * Pairs each new cart product list with the checkout view model's current total price.
 */
public final class ProductListQuantityCombiner implements u.r.z_2 {
    public final CartCheckoutViewModel viewModel;
    public final u.r.w_2 liveDataMerger;

    public ProductListQuantityCombiner(CartCheckoutViewModel cartCheckoutViewModel, u.r.w_2 liveDataMerger) {
        this.viewModel = cartCheckoutViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void a(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        u.r.w_2 liveDataMerger = this.liveDataMerger;
        List list = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // Lists that arrive before totalPrice has a value are dropped.
        if (cartCheckoutViewModel.totalPrice.d() != null) {
            liveDataMerger.l(new kotlin.Pair<>(list, java.util.Objects.requireNonNull(cartCheckoutViewModel.totalPrice.getValue(), "totalPrice.value!!")));
        }
    }
}
