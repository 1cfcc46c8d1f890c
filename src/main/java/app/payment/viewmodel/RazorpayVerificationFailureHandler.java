/*
 * On a verification error, sets discountIdLiveData to FAILURE and logs the throwable at error
 * level through Timber. Unlike PaymentVerificationErrorHandler, it posts no error to the view
 * model.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class RazorpayVerificationFailureHandler implements Consumer {
    public final NonRecurringViewModel owner;

    public RazorpayVerificationFailureHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.owner = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel2 = this.owner;
        nonRecurringViewModel2.discountIdLiveData.setValue("FAILURE");
        Forest.e((Throwable) obj, "Error in verifyRazorpaySubscriptionPurchase", new Object[0]);
    }
}
