/*
 * Logs any Throwable it receives at error level through Timber; the single shared INSTANCE holds
 * no state, so one object serves every subscriber.
 */
package app.live.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Consumer that logs active child setting errors.
 */
public final class ActiveChildErrorLogger implements Consumer<Throwable> {
    public static final ActiveChildErrorLogger INSTANCE = new ActiveChildErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Failed to setActiveChild in LiveClassesDetailViewModel ", new Object[0]);
    }
}
