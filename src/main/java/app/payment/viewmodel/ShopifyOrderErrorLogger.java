package app.payment.viewmodel;

/**
 * Reports a Shopify order id failure to the crash reporter and writes a debug log line.
 */
public final class ShopifyOrderErrorLogger implements w.c.y.e<Throwable> {
    public static final ShopifyOrderErrorLogger INSTANCE = new ShopifyOrderErrorLogger();

    public ShopifyOrderErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().b(new Exception(j.z.c.i.j("RZP_PAYMENT_ERROR: generateShopifyOrderId ", th)));
        c0.a.a.d.a("Error Saving ORDER", new Object[0]);
    }
}
