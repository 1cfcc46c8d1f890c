/*
 * Shared Consumer that logs a throwable through Timber at error level. HomeDataLoader uses it for
 * watched content errors.
 */
package app.home;

public final class ThrowableDebugLogger implements io.reactivex.functions.Consumer {
    public static final ThrowableDebugLogger INSTANCE = new ThrowableDebugLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error);
    }
}
