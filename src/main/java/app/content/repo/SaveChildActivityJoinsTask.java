/*
 * Bulk-inserts the given ChildFavoriteVideoJoin rows through childFavoriteVideoJoinDao. It then
 * returns the very list it was given, so the caller gets back the joins that were written. The
 * list is held as a raw List, so no element type is checked here, and how duplicates are handled
 * is left to the DAO.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveChildActivityJoinsTask implements Callable<List<ChildFavoriteVideoJoin>> {
    public final List $joins;
    public final RoomDataRepository this$0;

    public SaveChildActivityJoinsTask(RoomDataRepository this$0, List list) {
        this.this$0 = this$0;
        this.$joins = list;
    }

    @Override // java.util.concurrent.Callable
    public final List<ChildFavoriteVideoJoin> call() {
        RoomDataRepository repository = this.this$0;
        List $joins = this.$joins;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($joins, "$joins");
        repository.database.childFavoriteVideoJoinDao().insertAll($joins);
        return this.$joins;
    }
}
