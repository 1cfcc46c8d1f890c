/*
 * Turns an earned-events response into the repository's rewards-earned list for one parent and
 * child, using the ids captured at construction.
 */
package app.data;

import com.ralrorix.core.domain.model.badges.EventsResponse;

public final class BadgeEventsMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String parentId;
    public final String childId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_loadEarnedRewardHistory = this.repository;
        String parentId = this.parentId;
        String childId = this.childId;
        EventsResponse it = (EventsResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_loadEarnedRewardHistory, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentId, "$parentId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childId, "$childId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only the events of the response are used. The parent and child ids come from the
        // constructor, not from the response, and both must be non-null or the checks above throw.
        return this_loadEarnedRewardHistory.createRewardsEarnedList(parentId, childId, it.getEvents());
    }

    public BadgeEventsMapper(DataRepositoryImpl dataRepositoryImpl, String parentId, String childId) {
        this.repository = dataRepositoryImpl;
        this.parentId = parentId;
        this.childId = childId;
    }
}
