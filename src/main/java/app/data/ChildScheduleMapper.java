/*
 * Maps a Child from the stream to that child's activity ids, read through the repository's
 * database manager.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

public final class ChildScheduleMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_getChildActivityIds = this.repository;
        Child it = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_getChildActivityIds, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The whole Child object is passed, not just its id, so the database manager decides which
        // fields to match on.
        return this_getChildActivityIds.databaseManager.getChildActivityIds(it);
    }

    public ChildScheduleMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
