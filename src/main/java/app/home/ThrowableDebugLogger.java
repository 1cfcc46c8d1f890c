package app.home;

/**
 * Debug-logs the throwable alone, with no message.
 */
public final class ThrowableDebugLogger implements w.c.y.e {
    public static final ThrowableDebugLogger INSTANCE = new ThrowableDebugLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error);
    }
}
