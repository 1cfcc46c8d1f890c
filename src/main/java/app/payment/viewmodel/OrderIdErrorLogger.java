package app.payment.viewmodel;

/**
 * Reports an order id failure to the crash reporter and writes a debug log line.
 */
public final class OrderIdErrorLogger implements w.c.y.e<Throwable> {
    public static final OrderIdErrorLogger INSTANCE = new OrderIdErrorLogger();

    public OrderIdErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().b(new Exception(j.z.c.i.j("RZP_PAYMENT_ERROR: generateOrderId ", th)));
        c0.a.a.d.a("Error Saving ORDER", new Object[0]);
    }
}
