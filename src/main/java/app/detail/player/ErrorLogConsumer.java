/*
 * Shared error consumer that logs the received throwable through Timber as a failure while
 * toggling a favorite.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error on toggling favorite");
    }
}
