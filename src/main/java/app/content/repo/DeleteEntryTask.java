/*
 * Callable that passes the given child id to the session DAO's deleteByChildId in the local Room
 * database and returns TRUE once that call completes.
 */
package app.content.repo;

import java.util.concurrent.Callable;

public final class DeleteEntryTask implements Callable<Boolean> {
    public final String entryId;
    public final RoomDataRepository owner;

    @Override
    public final Boolean call() {
        owner.database.sessionDao().deleteByChildId(entryId);
        return Boolean.TRUE;
    }

    public DeleteEntryTask(RoomDataRepository owner, String entryId) {
        this.owner = owner;
        this.entryId = entryId;
    }
}
