/*
 * Bulk-inserts the captured list through liveCourseMappingDao and returns true. The list is raw,
 * so whatever it holds goes straight to insertAll. A failing insert propagates instead of
 * returning.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveListTask implements Callable<Boolean> {
    public final List $list;
    public final RoomDataRepository this$0;

    public SaveListTask(RoomDataRepository this$0, List list) {
        this.this$0 = this$0;
        this.$list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        List $list = this.$list;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($list, "$list");
        repository.database.liveCourseMappingDao().insertAll($list);
        return true;
    }
}
