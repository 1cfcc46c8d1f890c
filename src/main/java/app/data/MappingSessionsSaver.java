/*
 * Stamps each incoming session with the captured live-course mapping's id and saves the sessions
 * through the local database manager. Save errors are logged, and the save result is mapped back
 * to the session list through ConstantSessions.
 */
package app.data;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.model.LiveCourseMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class MappingSessionsSaver implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    public final LiveCourseMapping mapping;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        LiveCourseMapping liveCourseMapping = this.mapping;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveCourseMapping, "$mapping");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "sessions");
        // Sessions are mutated in place, so arrayList holds the same objects as the input list,
        // and the list given to ConstantSessions already carries the mapping id.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Session session = (Session) it.next();
            // Every session gets the same mapping id, overwriting any id it held before.
            session.setMappingId(liveCourseMapping.getId());
            arrayList.add(session);
        }
        return dataRepositoryImpl.databaseManager.saveSessions(arrayList).doOnError(UpsertSessionsErrorLogger.INSTANCE).map(new ConstantSessions(list));
    }

    public MappingSessionsSaver(DataRepositoryImpl dataRepositoryImpl, LiveCourseMapping liveCourseMapping) {
        this.repository = dataRepositoryImpl;
        this.mapping = liveCourseMapping;
    }
}
