/*
 * Logs an error from star tracking through Timber with the throwable attached, so its stack trace
 * is recorded.
 */
package app.tracing.category;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class StarsErrorLogger implements Consumer {
    public static final StarsErrorLogger INSTANCE = new StarsErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while tracking stars", new Object[0]);
    }
}
