/*
 * Logs any Throwable at debug level through Timber, unlike the error-level loggers in this
 * package, and does nothing else.
 */
package app.live.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Consumer that logs errors.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.d(it);
    }
}
