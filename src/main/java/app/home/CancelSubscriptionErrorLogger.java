/*
 * Shared Consumer that passes a failure from cancelling a recurring subscription to
 * logExceptionNote.
 */
package app.home;

import app.animation.ViewExtensionsKt;

public final class CancelSubscriptionErrorLogger implements io.reactivex.functions.Consumer {
    public static final CancelSubscriptionErrorLogger INSTANCE = new CancelSubscriptionErrorLogger();

    @Override
    public final void accept(Object error) {
        // The note ends with the throwable's toString, added by string concatenation.
        ViewExtensionsKt.logExceptionNote((Throwable) error, "PaymentError: cancelRecurringSubscription, " + (Throwable) error);
    }
}
