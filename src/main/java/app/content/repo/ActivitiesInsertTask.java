package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deferred bulk upsert of activities that hands the same list back afterwards.
 */
public final class ActivitiesInsertTask implements Callable<Object> {
    public final RoomDataRepository repository;
    public final List activities;

    public ActivitiesInsertTask(RoomDataRepository roomDataRepository, List list) {
        this.repository = roomDataRepository;
        this.activities = list;
    }

    @Override
    public final Object call() {
        RoomDataRepository roomDataRepository = this.repository;
        // Upserts every activity in one DAO call; an empty list still returns normally.
        roomDataRepository.database.getActivityDao().upsertAll(this.activities);
        // Returns the input list unchanged, so callers get what they asked to store, not re-read
        // rows.
        return this.activities;
    }
}
