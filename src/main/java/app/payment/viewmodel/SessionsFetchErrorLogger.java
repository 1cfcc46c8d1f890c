/*
 * Runs in doOnError of the same session fetch, passing the throwable to logExceptionNote with a
 * fixed note before SessionsErrorLogger sees it.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class SessionsFetchErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final SessionsFetchErrorLogger INSTANCE = new SessionsFetchErrorLogger();

    public SessionsFetchErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        ViewExtensionsKt.logExceptionNote(th, "sessions fetch error");
    }
}
