/*
 * Inserts the user activity records through the DAO returned by getUserActivityDao, then returns
 * TRUE; the list itself is not returned to the caller.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveUserActivityTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final List userActivities;

    public SaveUserActivityTask(RoomDataRepository repository, List userActivities) {
        this.repository = repository;
        this.userActivities = userActivities;
    }

    @Override
    public final Boolean call() {
        repository.database.getUserActivityDao().insertAll(userActivities);
        return Boolean.TRUE;
    }

}
