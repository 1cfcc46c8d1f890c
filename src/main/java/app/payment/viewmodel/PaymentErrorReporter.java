/*
 * Passes a throwable to logExceptionNote with a fixed note naming
 * NonRecurringViewModel#getUserObservable; the not-null check throws first if a null throwable
 * arrives.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class PaymentErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final PaymentErrorReporter INSTANCE = new PaymentErrorReporter();

    @Override
    public final void accept(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
