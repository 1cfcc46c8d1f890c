/*
 * Sets the stars value to zero through the child DAO and returns TRUE; any DAO exception escapes
 * from call to the caller.
 */
package app.content.repo;

import java.util.concurrent.Callable;

public final class ResetCounterTask implements Callable<Boolean> {
    public final RoomDataRepository repository;

    public ResetCounterTask(RoomDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Boolean call() {
        repository.database.childDao().updateStars(0);
        return Boolean.TRUE;
    }
}
