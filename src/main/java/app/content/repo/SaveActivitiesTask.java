package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores the given activities locally and returns the same list so it can continue down the chain.
 */
public final class SaveActivitiesTask implements Callable<Object> {
    public final RoomDataRepository repository;
    public final List activities;

    public SaveActivitiesTask(RoomDataRepository repository, List activities) {
        this.repository = repository;
        this.activities = activities;
    }

    @Override
    public final Object call() {
        RoomDataRepository repository = this.repository;
        List activities = this.activities;

        repository.database.activityDao().insertActivities(activities);
        return activities;
    }

}
