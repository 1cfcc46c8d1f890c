/*
 * Passes a user observable failure to logExceptionNote with the same fixed getUserObservable tag
 * that UserObservableErrorLogger uses, so the two handle errors identically.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class UserObservableErrorLogger2 implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserObservableErrorLogger2 INSTANCE = new UserObservableErrorLogger2();

    public UserObservableErrorLogger2() {
    }

    @Override
    public final void accept(Throwable th) {
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
