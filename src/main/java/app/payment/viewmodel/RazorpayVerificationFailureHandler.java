package app.payment.viewmodel;

import c0.a.a.d;

import w.c.y.e;

/**
 * Sets the discount state to "FAILURE" and logs the error, without posting a user-facing error.
 */
public final class RazorpayVerificationFailureHandler implements e {
    public final NonRecurringViewModel owner;

    public RazorpayVerificationFailureHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.owner = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel2 = this.owner;
        nonRecurringViewModel2.discountIdLiveData.l("FAILURE");
        d.e((Throwable) obj, "Error in verifyRazorpaySubscriptionPurchase", new Object[0]);
    }
}
