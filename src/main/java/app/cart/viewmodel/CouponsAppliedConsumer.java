/*
 * Used by CouponListHandler as the error callback of the applied-coupons request. It ignores the
 * throwable, then saves the coupon list captured at construction and publishes it to couponList.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CouponsAppliedConsumer implements Consumer {
    public final List coupons;
    public final HomeDealsViewModel viewModel;

    public CouponsAppliedConsumer(HomeDealsViewModel homeDealsViewModel, List list) {
        this.viewModel = homeDealsViewModel;
        this.coupons = list;
    }

    @Override
    public final void accept(Object obj) {
        HomeDealsViewModel viewModel = this.viewModel;
        List coupons = this.coupons;
        // Applied coupons could not be loaded: keep the unfiltered list.
        viewModel.saveCoupons(coupons);
        viewModel.couponList.setValue(coupons);
    }
}
