package app.payment.viewmodel;

/**
 * Marks the purchase as failed, then reports and logs the failed signature check.
 */
public final class PurchaseVerifyErrorHandler implements w.c.y.e<Throwable> {
    public final NonRecurringViewModel viewModel;

    public PurchaseVerifyErrorHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.discountIdLiveData.l("FAILURE");
        g.i.d.t.i.a().b(new Exception(j.z.c.i.j("RZP_PAYMENT_ERROR: verifyRazorPayPurchase ", th)));
        c0.a.a.d.k(0, th, "Error while verifying signature", new Object[0]);
    }
}
