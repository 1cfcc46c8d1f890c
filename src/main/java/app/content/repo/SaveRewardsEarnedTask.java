/*
 * Bulk-inserts the captured rewards list through rewardsEarnedDao and returns true. The repository
 * and list are null-checked first. Any DAO exception propagates to the caller instead of producing
 * a result.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRewardsEarnedTask implements Callable<Boolean> {
    public final List $rewardsEarned;
    public final RoomDataRepository this$0;

    public SaveRewardsEarnedTask(RoomDataRepository this$0, List list) {
        this.this$0 = this$0;
        this.$rewardsEarned = list;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        List $rewardsEarned = this.$rewardsEarned;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($rewardsEarned, "$rewardsEarned");
        repository.database.rewardsEarnedDao().insertAll($rewardsEarned);
        return true;
    }
}
