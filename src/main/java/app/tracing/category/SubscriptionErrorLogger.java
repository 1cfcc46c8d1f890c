/*
 * Logs a failure to get the subscription through Timber with the throwable attached, so its stack
 * trace is kept while the stream's error ends here.
 */
package app.tracing.category;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorLogger implements Consumer {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting subscription", new Object[0]);
    }
}
