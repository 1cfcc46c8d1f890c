package app.cart.viewmodel;

/**
 * Pairs each new total with the current coupon list of the checkout view model.
 */
public final class CouponTotalCombiner implements u.r.z_2 {
    public final CartCheckoutViewModel viewModel;
    public final u.r.w_2 liveDataMerger;

    public CouponTotalCombiner(CartCheckoutViewModel cartCheckoutViewModel, u.r.w_2 liveDataMerger) {
        this.viewModel = cartCheckoutViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    public final void a(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        u.r.w_2 liveDataMerger = this.liveDataMerger;
        Float f = (Float)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // A total that arrives before couponList has a value is dropped; it is not emitted later.
        if (cartCheckoutViewModel.couponList.d() != null) {
            liveDataMerger.l(new kotlin.Pair<>(java.util.Objects.requireNonNull(cartCheckoutViewModel.couponList.getValue(), "couponList.value!!"), f));
        }
    }
}
