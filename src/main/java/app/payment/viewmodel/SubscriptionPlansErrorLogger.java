package app.payment.viewmodel;

import timber.log.Timber.Forest;

import w.c.y.e;

/**
 * Logs failures to load subscription plans. It does not surface them to the UI.
 */
public final class SubscriptionPlansErrorLogger implements e {
    public static final SubscriptionPlansErrorLogger INSTANCE = new SubscriptionPlansErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "error while getting subscription plans", new Object[0]);
    }
}
