/*
 * Logs at error level through Timber a throwable from saving the coupon list in room.
 */
package app.cart.viewmodel;

public final class CouponSaveErrorHandler implements io.reactivex.functions.Consumer {
    public static final CouponSaveErrorHandler INSTANCE = new CouponSaveErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while saving coupon list in room", new Object[0]);
    }
}
