/*
 * Used as the error callback of the total price stream; it takes a raw Object because it
 * implements Consumer without a type argument.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * On a total price failure, logs and resets the shown total to zero.
 */
public final class CartCouponTotalPriceErrorHandler implements Consumer {
    public final CartCouponViewModel viewModel;

    public CartCouponTotalPriceErrorHandler(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any value that is not a Throwable throws ClassCastException here.
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable, "Error while fetching total Price");
        // Zero keeps the price observable filled instead of leaving a stale total; requires the
        // main thread.
        viewModel.totalPriceLiveData.setValue(0.0F);
    }
}
