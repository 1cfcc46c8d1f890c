package app.data;

import com.ralrorix.core.domain.model.badges.EventsResponse;

/**
 * Builds the earned-rewards list for the captured parent and child from the response's events.
 */
public final class BadgeEventsMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;
    public final String parentId;
    public final String childId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_loadEarnedRewardHistory = this.repository;
        String parentId = this.parentId;
        String childId = this.childId;
        EventsResponse it = (EventsResponse) obj;
        j.z.c.i.e(this_loadEarnedRewardHistory, "this$0");
        j.z.c.i.e(parentId, "$parentId");
        j.z.c.i.e(childId, "$childId");
        j.z.c.i.e(it, "it");
        return this_loadEarnedRewardHistory.createRewardsEarnedList(parentId, childId, it.getEvents());
    }

    public BadgeEventsMapper(DataRepositoryImpl dataRepositoryImpl, String str, String str2) {
        this.repository = dataRepositoryImpl;
        this.parentId = str;
        this.childId = str2;
    }
}
