/*
 * Combiner that returns the first list sorted by TracingCategoryDisplayPositionComparator as a new
 * list. The second list is only checked for null and is otherwise ignored, so it affects only when
 * the combiner runs.
 */
package app.data;

import io.reactivex.functions.BiFunction;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TracingCategoryMerger implements BiFunction {
    public static final TracingCategoryMerger INSTANCE = new TracingCategoryMerger();

    @Override
    public final Object apply(Object first, Object second) {
        List list = (List) first;
        Intrinsics.checkNotNullParameter(list, "tracingCategories");
        Intrinsics.checkNotNullParameter((List) second, "$noName_1");
        return CollectionsKt.sortedWith(list, new TracingCategoryDisplayPositionComparator());
    }
}
