package app.payment.viewmodel;

/**
 * Reports the failure as a non-fatal Exception and also logs it locally.
 */
public final class CouponListErrorReporter implements w.c.y.e<Throwable> {
    public static final CouponListErrorReporter INSTANCE = new CouponListErrorReporter();

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().b(new Exception(j.z.c.i.j("RZP_PAYMENT_ERROR: fetchCouponList ", th)));
        c0.a.a.d.e(th, "Error while fetching coupon list", new Object[0]);
    }
}
