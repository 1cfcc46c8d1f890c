/*
 * Shared error consumer that passes the throwable to logExceptionNote tagged with
 * getUserObservable; a null throwable fails the Kotlin null check before anything is logged.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class PaymentUserErrorLogger implements io.reactivex.functions.Consumer {
    public static final PaymentUserErrorLogger INSTANCE = new PaymentUserErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logExceptionNote(it, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
