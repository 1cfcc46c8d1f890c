package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts child activity joins and returns the same list for downstream chaining.
 */
public final class SaveChildActivityJoinsTask<V> implements Callable<List> {
    public final List $joins;
    public final RoomDataRepository this$0;

    public SaveChildActivityJoinsTask(RoomDataRepository this$0, List list) {
        this.this$0 = this$0;
        this.$joins = list;
    }

    @Override // java.util.concurrent.Callable
    public final List call() {
        RoomDataRepository repository = this.this$0;
        List $joins = this.$joins;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($joins, "$joins");
        repository.database.getChildJoinDao().insertAll($joins);
        return this.$joins;
    }
}
