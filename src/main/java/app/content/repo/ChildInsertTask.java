/*
 * Callable that passes one child to the child DAO's insertIfAbsent and then returns Boolean.TRUE
 * whether or not a row was added, so a failed write shows up only as a thrown exception.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Child;

import java.util.concurrent.Callable;

public final class ChildInsertTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final Child child;

    public ChildInsertTask(RoomDataRepository roomDataRepository, Child child) {
        this.repository = roomDataRepository;
        this.child = child;
    }

    @Override
    public final Boolean call() {
        RoomDataRepository roomDataRepository = this.repository;
        roomDataRepository.database.childDao().insertIfAbsent(this.child);
        return Boolean.TRUE;
    }
}
