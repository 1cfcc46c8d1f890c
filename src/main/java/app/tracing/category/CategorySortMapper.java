/*
 * Orders a category list for display with DisplayPositionComparator, returning a new sorted list
 * and leaving the input unchanged.
 */
package app.tracing.category;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySortMapper implements Function {
    public static final CategorySortMapper INSTANCE = new CategorySortMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Intrinsics.checkNotNullParameter(list, "categories");
        // sortedWith is stable, so categories the comparator ranks as equal keep their incoming
        // order.
        return CollectionsKt.sortedWith(list, new DisplayPositionComparator());
    }
}
