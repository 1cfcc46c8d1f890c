/*
 * Records that a child has finished a given activity. It builds a join of the child's id and the
 * captured activity id and saves it through the database manager.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.ChildDoneActivityJoin;

public final class ChildActivityDoneMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String activityId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_saveDoneActivity = this.repository;
        String activityId = this.activityId;
        Child child = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_saveDoneActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityId, "$activityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "it");
        // The child comes from the upstream stream and the activity id from the constructor. The
        // activity id must be non-null, or the check above throws before anything is saved.
        return this_saveDoneActivity.databaseManager.saveDoneActivity(new ChildDoneActivityJoin(child.getId(), activityId));
    }

    public ChildActivityDoneMapper(DataRepositoryImpl dataRepositoryImpl, String str) {
        this.repository = dataRepositoryImpl;
        this.activityId = str;
    }
}
