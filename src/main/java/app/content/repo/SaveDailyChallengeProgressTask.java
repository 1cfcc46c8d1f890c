/*
 * Callable that inserts daily challenge progress items through the database's
 * dailyChallengeProgressDao and then reports success.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores the items through dailyChallengeDao, the same DAO that SaveDailyChallengesTask uses.
 */
public final class SaveDailyChallengeProgressTask implements Callable<Boolean> {
    public final List items;
    public final RoomDataRepository owner;

    @Override
    public final Boolean call() {
        owner.database.dailyChallengeProgressDao().insertAll(items);
        // TRUE is the only value returned; a failing insert throws out of call instead.
        return Boolean.TRUE;
    }

    public SaveDailyChallengeProgressTask(RoomDataRepository owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
