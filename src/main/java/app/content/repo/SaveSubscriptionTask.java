/*
 * Writes one subscription through the subscription DAO's replaceSubscription and returns TRUE.
 * ClearSubscriptionsTask calls clear on the same DAO, so the two tasks touch the same stored data.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Subscription;

import java.util.concurrent.Callable;

public final class SaveSubscriptionTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final Subscription subscription;

    public SaveSubscriptionTask(RoomDataRepository repository, Subscription subscription) {
        this.repository = repository;
        this.subscription = subscription;
    }

    @Override
    public final Boolean call() {
        RoomDataRepository repository = this.repository;
        Subscription subscription = this.subscription;
        repository.database.subscriptionDao().replaceSubscription(subscription);
        return Boolean.TRUE;
    }
}
