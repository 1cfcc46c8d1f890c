package app.data;

import timber.log.Timber;

/**
 * Logs the error without rethrowing, so the stream's error path ends here.
 */
public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
