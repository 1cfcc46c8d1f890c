/*
 * Discards a Boolean result and emits the rewards list captured at construction. The Boolean must
 * be non-null, but its value does not change the output.
 */
package app.data;

import java.util.List;

public final class RewardsPassthrough implements io.reactivex.functions.Function {
    public final List rewardsList;

    @Override
    public final Object apply(Object obj) {
        List $rewardsList = this.rewardsList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($rewardsList, "$rewardsList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return $rewardsList;
    }

    public RewardsPassthrough(List list) {
        this.rewardsList = list;
    }
}
