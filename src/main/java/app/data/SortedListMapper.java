/*
 * Sorts a list with HomeItemDisplayPositionComparator into a new list, leaving the input list in
 * its original order.
 */
package app.data;

import java.util.List;

public final class SortedListMapper implements io.reactivex.functions.Function {
    public static final SortedListMapper instance = new SortedListMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.collections.CollectionsKt.sortedWith(it, new HomeItemDisplayPositionComparator());
    }
}
