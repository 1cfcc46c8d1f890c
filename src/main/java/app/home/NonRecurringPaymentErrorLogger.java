/*
 * Shared Consumer that passes a throwable to logExceptionNote with a fixed note naming
 * NonRecurringViewModel#getUserObservable as the failing call.
 */
package app.home;

import app.animation.ViewExtensionsKt;

public final class NonRecurringPaymentErrorLogger implements io.reactivex.functions.Consumer {
    public static final NonRecurringPaymentErrorLogger INSTANCE = new NonRecurringPaymentErrorLogger();

    @Override
    public final void accept(Object error) {
        ViewExtensionsKt.logExceptionNote((Throwable) error, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
