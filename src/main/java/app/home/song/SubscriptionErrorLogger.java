/*
 * Shared stateless consumer that logs a throwable from fetching the subscription through Timber at
 * error priority with a fixed message.
 */
package app.home.song;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SubscriptionErrorLogger implements Consumer {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting subscription", new Object[0]);
    }
}
