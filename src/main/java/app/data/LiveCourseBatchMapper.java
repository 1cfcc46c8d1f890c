/*
 * Saves one live-course mapping as a single-element list and then emits that same mapping. This
 * lets the chain go on with the mapping instead of the save result.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;

import io.reactivex.plugins.RxJavaPlugins;

public final class LiveCourseBatchMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_loadBatchSessions = this.repository;
        LiveCourseMapping mapping = (LiveCourseMapping) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_loadBatchSessions, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapping, "mapping");
        // MappingPassthrough drops the Boolean from the save, so a false result still emits the
        // mapping. Only an error from the save stops it.
        return this_loadBatchSessions.databaseManager.saveLiveCourses(kotlin.collections.CollectionsKt.listOf(mapping)).map(new MappingPassthrough(mapping));
    }

    public LiveCourseBatchMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
