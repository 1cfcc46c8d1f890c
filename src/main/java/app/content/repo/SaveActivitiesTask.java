/*
 * Stores the given tracing items through the tracing DAO's insertAll and returns the same list, so
 * a stream can emit the saved items afterwards; an empty list is still handed to the DAO and
 * returned.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Tracing;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveActivitiesTask implements Callable<List<Tracing>> {
    public final RoomDataRepository repository;
    public final List activities;

    public SaveActivitiesTask(RoomDataRepository repository, List activities) {
        this.repository = repository;
        this.activities = activities;
    }

    @Override
    public final List<Tracing> call() {
        List activities = this.activities;

        repository.database.tracingDao().insertAll(activities);
        return activities;
    }

}
