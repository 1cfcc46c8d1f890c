package app.content.repo;

import java.util.concurrent.Callable;

/**
 * Clears all stored payments and returns TRUE.
 */
public final class ClearGameCacheTask implements Callable<Object> {
    public final RoomDataRepository repository;

    public ClearGameCacheTask(RoomDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RoomDataRepository repository = this.repository;
        repository.database.paymentDao().clearPayments();
        return Boolean.TRUE;
    }

}
