/*
 * Clears the payment-data DAO through deleteAll when called and reports success with TRUE; any
 * exception from the DAO is thrown to the caller.
 */
package app.content.repo;

import java.util.concurrent.Callable;

public final class ClearGameCacheTask implements Callable<Boolean> {
    public final RoomDataRepository repository;

    public ClearGameCacheTask(RoomDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Boolean call() {
        repository.database.razorPayPaymentDataDao().deleteAll();
        return Boolean.TRUE;
    }

}
