/*
 * Logs at error level through Timber a throwable from fetching the coupon list from room, stack
 * trace included.
 */
package app.cart.viewmodel;

public final class CouponRoomFetchErrorHandler implements io.reactivex.functions.Consumer {
    public static final CouponRoomFetchErrorHandler INSTANCE = new CouponRoomFetchErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while fetching coupon list from room", new Object[0]);
    }
}
