/*
 * Callable that overwrites the stored child favourite video joins through
 * childFavoriteVideoJoinDao, then returns the list for the next step of a reactive chain.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores the given joins locally and returns the same list so it can continue down the chain.
 */
public final class UpdateFavoriteVideosTask implements Callable<List<ChildFavoriteVideoJoin>> {
    public final RoomDataRepository repository;
    public final List joins;

    public UpdateFavoriteVideosTask(RoomDataRepository repository, List joins) {
        this.repository = repository;
        this.joins = joins;
    }

    @Override
    public final List<ChildFavoriteVideoJoin> call() {
        List joins = this.joins;
        repository.database.childFavoriteVideoJoinDao().replaceAll(joins);
        // The same list instance given to the constructor comes back, not one read from the
        // database.
        return joins;
    }

}
