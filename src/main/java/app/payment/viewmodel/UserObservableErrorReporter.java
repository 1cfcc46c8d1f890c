/*
 * Passes a throwable to logExceptionNote with a fixed note naming
 * NonRecurringViewModel#getUserObservable, the same as PaymentErrorReporter; a null throwable
 * throws first.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class UserObservableErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserObservableErrorReporter INSTANCE = new UserObservableErrorReporter();

    @Override
    public final void accept(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
