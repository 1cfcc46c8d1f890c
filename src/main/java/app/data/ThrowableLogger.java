package app.data;

import timber.log.Timber;

/**
 * Error consumer that hands every received Throwable to the logger as is.
 */
public final class ThrowableLogger implements w.c.y.e {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
