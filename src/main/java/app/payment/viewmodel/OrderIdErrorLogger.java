/*
 * When order id generation fails, records a Crashlytics non-fatal exception whose message puts a
 * fixed prefix before the throwable's text. It then writes a debug line through Timber.
 */
package app.payment.viewmodel;

public final class OrderIdErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final OrderIdErrorLogger INSTANCE = new OrderIdErrorLogger();

    public OrderIdErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("RZP_PAYMENT_ERROR: generateOrderId ", th)));
        timber.log.Timber.d("Error Saving ORDER", new Object[0]);
    }
}
