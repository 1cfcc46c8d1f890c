/*
 * When purchase verification fails, marks discountIdLiveData as FAILURE and records a Crashlytics
 * non-fatal with the throwable in its message. It then logs through Timber. Because it uses
 * setValue, the error must arrive on the main thread.
 */
package app.payment.viewmodel;

public final class PurchaseVerifyErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final NonRecurringViewModel viewModel;

    public PurchaseVerifyErrorHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.discountIdLiveData.setValue("FAILURE");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("RZP_PAYMENT_ERROR: verifyRazorPayPurchase ", th)));
        timber.log.Timber.log(0, th, "Error while verifying signature", new Object[0]);
    }
}
