/*
 * Shared Rx error consumer that logs a failure while observing the subscription to Timber at error
 * level with a fixed message.
 */
package app.home.callbacks;

/**
 * Logs errors raised while observing the subscription.
 */
public final class SubscriptionErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while observing subscription", new Object[0]);
    }
}
