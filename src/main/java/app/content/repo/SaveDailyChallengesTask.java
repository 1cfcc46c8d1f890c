/*
 * Callable that inserts the given daily challenge progress records through the matching DAO of the
 * local Room database and returns TRUE after the insert call completes.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveDailyChallengesTask implements Callable<Boolean> {
    public final List dailyChallenges;
    public final RoomDataRepository owner;

    @Override
    public final Boolean call() {
        owner.database.dailyChallengeProgressDao().insertAll(dailyChallenges);
        return Boolean.TRUE;
    }

    public SaveDailyChallengesTask(RoomDataRepository owner, List dailyChallenges) {
        this.owner = owner;
        this.dailyChallenges = dailyChallenges;
    }
}
