/*
 * Empties the subscription table through its DAO when called and returns TRUE; any database
 * exception is thrown from call to whoever runs it.
 */
package app.content.repo;

import java.util.concurrent.Callable;

public final class ClearSubscriptionsTask implements Callable<Boolean> {
    public final RoomDataRepository repository;

    public ClearSubscriptionsTask(RoomDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Boolean call() {
        RoomDataRepository repository = this.repository;
        repository.database.subscriptionDao().clear();
        return Boolean.TRUE;
    }

}
