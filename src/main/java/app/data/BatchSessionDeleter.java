/*
 * For each live course mapping it receives, asks the owner's databaseManager to delete the stored
 * sessions of that mapping's batch id and returns that call's result. InactiveBatchCleaner applies
 * it to every mapping that is not active.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSessionDeleter implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        LiveCourseMapping liveCourseMapping = (LiveCourseMapping) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(liveCourseMapping, "it");
        return owner.databaseManager.deleteBatchSessions(liveCourseMapping.getBatchId());
    }

    public BatchSessionDeleter(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
