/*
 * RxJava error consumer that logs the throwable through Timber at error level with the
 * subscription-fetch message; one stateless INSTANCE is shared.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorLogger implements Consumer {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable, "error while getting subscription", new Object[0]);
    }
}
