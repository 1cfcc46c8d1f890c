package app.data;

import com.ralrorix.core.model.LiveCourseMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class BatchIdsByChild implements io.reactivex.functions.Function {
    public final String childId;

    public BatchIdsByChild(String str) {
        this.childId = str;
    }

    // Collects the batch ids of the mappings that belong to the child
    @Override
    public final Object apply(Object obj) {
        String str = this.childId;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$childId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ArrayList arrayList = new ArrayList();
        // An empty input, or no match, yields an empty list rather than an error.
        for (Object item : list) {
            LiveCourseMapping mapping = (LiveCourseMapping) item;
            if (kotlin.jvm.internal.Intrinsics.areEqual(mapping.getChildId(), str)) {
                arrayList.add(item);
            }
        }
        // The list is presized to the filtered count. For mappings of children A, B and A with id
        // A, two mappings pass, and the result holds their two batch ids in that order.
        ArrayList batchIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            batchIds.add(((LiveCourseMapping) it.next()).getBatchId());
        }
        return batchIds;
    }
}
