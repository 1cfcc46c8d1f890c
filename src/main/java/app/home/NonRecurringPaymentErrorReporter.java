/*
 * Shared Consumer that reports a throwable through logExceptionNote, tagged with a fixed note
 * pointing at NonRecurringViewModel#getUserObservable.
 */
package app.home;

import app.animation.ViewExtensionsKt;

public final class NonRecurringPaymentErrorReporter implements io.reactivex.functions.Consumer {
    public static final NonRecurringPaymentErrorReporter INSTANCE = new NonRecurringPaymentErrorReporter();

    @Override
    public final void accept(Object error) {
        ViewExtensionsKt.logExceptionNote((Throwable) error, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
