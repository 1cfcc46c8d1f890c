/*
 * Stateless Rx error consumer, shared through INSTANCE, that logs each received Throwable with
 * Timber.
 */
package app.badges;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        timber.log.Timber.e(error);
    }
}
