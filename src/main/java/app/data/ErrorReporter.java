package app.data;

import timber.log.Timber;

/**
 * Logs the error and lets the stream end quietly.
 */
public final class ErrorReporter implements io.reactivex.functions.Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
