/*
 * Logs at error level, through Timber, any failure to save the coupon list into the Room database.
 */
package app.payment.viewmodel;

public final class CouponSaveErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final CouponSaveErrorLogger INSTANCE = new CouponSaveErrorLogger();

    public CouponSaveErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Error while saving coupon list in room", new Object[0]);
    }
}
