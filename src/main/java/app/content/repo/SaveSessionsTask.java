/*
 * Callable that inserts the given sessions through the session DAO of the local Room database and
 * returns TRUE once the insert call completes.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveSessionsTask implements Callable<Boolean> {
    public final List sessions;
    public final RoomDataRepository owner;

    @Override
    public final Boolean call() {
        owner.database.sessionDao().insertAll(sessions);
        return Boolean.TRUE;
    }

    public SaveSessionsTask(RoomDataRepository owner, List sessions) {
        this.owner = owner;
        this.sessions = sessions;
    }
}
