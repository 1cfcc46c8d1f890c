/*
 * Records a failed recurring subscription-id request in Crashlytics as a new Exception whose
 * message is a fixed tag plus the throwable's text; nothing goes to Timber.
 */
package app.payment.viewmodel;

public final class PaymentIdErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final PaymentIdErrorReporter INSTANCE = new PaymentIdErrorReporter();

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("RZP_PAYMENT_ERROR: generateRecurringSubscriptionId ", th)));
    }
}
