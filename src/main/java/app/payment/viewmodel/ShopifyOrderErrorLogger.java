/*
 * Records a Crashlytics non-fatal whose message carries a fixed prefix and the throwable's text,
 * then logs a debug line through Timber. It differs from OrderIdErrorLogger only in that prefix.
 */
package app.payment.viewmodel;

public final class ShopifyOrderErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ShopifyOrderErrorLogger INSTANCE = new ShopifyOrderErrorLogger();

    public ShopifyOrderErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("RZP_PAYMENT_ERROR: generateShopifyOrderId ", th)));
        timber.log.Timber.d("Error Saving ORDER", new Object[0]);
    }
}
