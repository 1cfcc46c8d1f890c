/*
 * Logs a throwable from loading subscription plans at error level through Timber and takes no
 * other action.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class SubscriptionPlansErrorLogger implements Consumer {
    public static final SubscriptionPlansErrorLogger INSTANCE = new SubscriptionPlansErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "error while getting subscription plans", new Object[0]);
    }
}
