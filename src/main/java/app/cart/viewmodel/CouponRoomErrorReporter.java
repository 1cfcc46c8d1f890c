/*
 * Logs an error from fetching coupons out of Room at error level through Timber; shared through
 * INSTANCE and changes no state.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CouponRoomErrorReporter implements Consumer {
    public static final CouponRoomErrorReporter INSTANCE = new CouponRoomErrorReporter();

    public CouponRoomErrorReporter() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while fetching coupon list from room");
    }
}
