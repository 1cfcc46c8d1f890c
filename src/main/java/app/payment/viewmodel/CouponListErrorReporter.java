/*
 * Reports a failed coupon-list fetch twice. Crashlytics records a new Exception holding only a
 * fixed tag plus the throwable's text, not the throwable as its cause, and Timber logs the
 * original throwable.
 */
package app.payment.viewmodel;

public final class CouponListErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final CouponListErrorReporter INSTANCE = new CouponListErrorReporter();

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("RZP_PAYMENT_ERROR: fetchCouponList ", th)));
        timber.log.Timber.e(th, "Error while fetching coupon list", new Object[0]);
    }
}
