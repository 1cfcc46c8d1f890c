package app.data;

import java.util.List;

/**
 * Discards the boolean result and returns the captured rewards list.
 */
public final class RewardsPassthrough implements w.c.y.i {
    public final List rewardsList;

    @Override
    public final Object apply(Object obj) {
        List $rewardsList = this.rewardsList;
        j.z.c.i.e($rewardsList, "$rewardsList");
        j.z.c.i.e((Boolean) obj, "it");
        return $rewardsList;
    }

    public RewardsPassthrough(List list) {
        this.rewardsList = list;
    }
}
