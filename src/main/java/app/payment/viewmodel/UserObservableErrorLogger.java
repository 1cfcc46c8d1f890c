/*
 * Notes a user observable failure through logExceptionNote with a fixed tag that names
 * NonRecurringViewModel's getUserObservable. It behaves the same as UserObservableErrorLogger2.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class UserObservableErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserObservableErrorLogger INSTANCE = new UserObservableErrorLogger();

    public UserObservableErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: NonRecurringViewModel#getUserObservable()");
    }
}
