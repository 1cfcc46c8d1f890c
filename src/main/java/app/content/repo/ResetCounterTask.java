package app.content.repo;

import java.util.concurrent.Callable;

/**
 * Sets the stored counter to zero and returns TRUE.
 */
public final class ResetCounterTask implements Callable<Object> {
    public final RoomDataRepository repository;

    public ResetCounterTask(RoomDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RoomDataRepository repository = this.repository;
        repository.database.counterDao().setCounter(0);
        return Boolean.TRUE;
    }
}
