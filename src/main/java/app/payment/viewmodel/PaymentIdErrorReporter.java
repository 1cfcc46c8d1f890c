package app.payment.viewmodel;

/**
 * Sends the failure to the crash reporter as a non-fatal Exception whose message carries the
 * Throwable's text.
 */
public final class PaymentIdErrorReporter implements w.c.y.e<Throwable> {
    public static final PaymentIdErrorReporter INSTANCE = new PaymentIdErrorReporter();

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().b(new Exception(j.z.c.i.j("RZP_PAYMENT_ERROR: generateRecurringSubscriptionId ", th)));
    }
}
