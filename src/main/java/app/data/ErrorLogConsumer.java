/*
 * Logs any received throwable at error level through Timber with no message; it neither handles
 * nor rethrows it.
 */
package app.data;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
    }
}
