/*
 * Terminal error handler for the session fetch started in CoursesAndChildrenMapper. It logs the
 * throwable at error level through Timber.
 */
package app.payment.viewmodel;

public final class SessionsErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final SessionsErrorLogger INSTANCE = new SessionsErrorLogger();

    public SessionsErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "error while getting sessions", new Object[0]);
    }
}
