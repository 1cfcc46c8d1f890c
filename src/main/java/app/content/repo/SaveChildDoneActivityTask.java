/*
 * Inserts one ChildDoneActivityJoin through childDoneActivityJoinDao and returns true. Both the
 * repository and the join must be non-null, because checkNotNullParameter throws before any
 * database work.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ChildDoneActivityJoin;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveChildDoneActivityTask implements Callable<Boolean> {
    public final ChildDoneActivityJoin $childDoneActivityJoin;
    public final RoomDataRepository this$0;

    public SaveChildDoneActivityTask(RoomDataRepository this$0, ChildDoneActivityJoin childDoneActivityJoin) {
        this.this$0 = this$0;
        this.$childDoneActivityJoin = childDoneActivityJoin;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        ChildDoneActivityJoin $childDoneActivityJoin = this.$childDoneActivityJoin;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($childDoneActivityJoin, "$childDoneActivityJoin");
        // Conflict handling for an already-stored join belongs to the DAO's insert. A failure
        // there propagates out of call, so true is never returned.
        repository.database.childDoneActivityJoinDao().insert($childDoneActivityJoin);
        return true;
    }
}
