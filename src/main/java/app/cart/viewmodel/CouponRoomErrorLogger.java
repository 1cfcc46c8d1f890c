/*
 * Singleton consumer that writes a failed Room coupon-list read, throwable included, to the Timber
 * error log and does nothing else.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CouponRoomErrorLogger implements Consumer {
    public static final CouponRoomErrorLogger INSTANCE = new CouponRoomErrorLogger();

    public CouponRoomErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while fetching coupon list from room");
    }
}
