/*
 * Shared Consumer that logs a home screen logout failure through Timber at error level, attaching
 * the throwable.
 */
package app.home;

public final class LogoutErrorLogger implements io.reactivex.functions.Consumer {
    public static final LogoutErrorLogger INSTANCE = new LogoutErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "error while logging out in home screen", new Object[0]);
    }
}
