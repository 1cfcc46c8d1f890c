package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Shared stateless handler that logs a failed coupon list fetch.
 */
public final class CouponListErrorHandler implements Consumer {
    public static final CouponListErrorHandler INSTANCE = new CouponListErrorHandler();

    public CouponListErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while fetching coupon list");
    }
}
