/*
 * Bulk-inserts the given ChildFavoriteAudioJoin rows through childFavoriteAudioJoinDao and returns
 * the same list instance it received. The list is stored as a raw List, so element types are not
 * checked in this class.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveJoinsTask implements Callable<List<ChildFavoriteAudioJoin>> {
    public final List $joins;
    public final RoomDataRepository this$0;

    public SaveJoinsTask(RoomDataRepository this$0, List list) {
        this.this$0 = this$0;
        this.$joins = list;
    }

    @Override // java.util.concurrent.Callable
    public final List<ChildFavoriteAudioJoin> call() {
        RoomDataRepository repository = this.this$0;
        List $joins = this.$joins;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($joins, "$joins");
        repository.database.childFavoriteAudioJoinDao().insertAll($joins);
        return this.$joins;
    }
}
