/*
 * Takes all live course mappings and deletes the stored sessions of each inactive one. It then
 * maps the result through ActiveMappingFilter, which holds the full input list.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InactiveBatchCleaner implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "mappings");
        // Keeps the mappings whose isActive() is false; e.g. [M1 active, M2 inactive] leaves [M2].
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((LiveCourseMapping) next).isActive()) {
                arrayList.add(next);
            }
        }
        // flatMapSingle may run the deletions concurrently, and toList waits for all of them. One
        // failed deletion fails the whole Single, while an empty inactive list emits an empty list
        // at once.
        Single deletions = Observable.fromIterable(arrayList).flatMapSingle(new BatchSessionDeleter(owner)).toList();
        Intrinsics.checkNotNullExpressionValue(deletions, "fromIterable(inActiveBatches)\n                .flatMapSingle {\n                    databaseManager.deleteBatchSessions(it.batchId)\n                }.toList()");
        return deletions.map(new ActiveMappingFilter(list));
    }

    public InactiveBatchCleaner(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
