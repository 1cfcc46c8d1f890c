/*
 * Callable that upserts the captured activity list through the tracing DAO in a single call and
 * then returns that same list, so a stream built on it emits exactly what it wrote.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Tracing;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivitiesInsertTask implements Callable<List<Tracing>> {
    public final RoomDataRepository repository;
    public final List activities;

    public ActivitiesInsertTask(RoomDataRepository roomDataRepository, List list) {
        this.repository = roomDataRepository;
        this.activities = list;
    }

    @Override
    public final List<Tracing> call() {
        RoomDataRepository roomDataRepository = this.repository;
        roomDataRepository.database.tracingDao().upsertAll(this.activities);
        return this.activities;
    }
}
