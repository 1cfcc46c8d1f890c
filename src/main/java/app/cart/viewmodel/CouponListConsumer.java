package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes the emitted coupon list as is, with no filtering or saving.
 */
public final class CouponListConsumer implements Consumer {
    public final HomeDealsViewModel viewModel;

    public CouponListConsumer(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // setValue requires delivery on the main thread.
        viewModel.couponList.setValue(list);
    }
}
