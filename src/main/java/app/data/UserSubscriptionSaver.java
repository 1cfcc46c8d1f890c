/*
 * Rx Function that ignores its input and saves the subscription of the user fixed at construction
 * through databaseManager, returning what saveSubscription returns.
 */
package app.data;

import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

/**
 * Persists the user's subscription, if any.
 */
public final class UserSubscriptionSaver implements Function {
    public final User user;
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        // Read at apply time, so a subscription set on this user after construction is still
        // saved.
        Subscription subscription = user.getSubscription();
        // A user without a subscription yields null and nothing is stored.
        return subscription == null ? null : repository.databaseManager.saveSubscription(subscription);
    }

    public UserSubscriptionSaver(User user, DataRepositoryImpl repository) {
        this.user = user;
        this.repository = repository;
    }
}
