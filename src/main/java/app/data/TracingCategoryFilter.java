/*
 * Reduces a list of tracing categories to the ids of those whose language equals English or Hindi,
 * keeping the input order. Filtering and id extraction are done in two passes over the list.
 */
package app.data;

import com.ralrorix.core.domain.model.TracingCategory;
import com.ralrorix.core.domain.model.TracingLanguage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.plugins.RxJavaPlugins;

public final class TracingCategoryFilter implements io.reactivex.functions.Function {
    public static final TracingCategoryFilter INSTANCE = new TracingCategoryFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List<TracingCategory> categories = (List) it;
        ArrayList arrayList = new ArrayList();
        for (TracingCategory category : categories) {
            // Objects.equals accepts null on either side, so a category with a null language
            // matches only if that enum's language is also null.
            if (Objects.equals(category.getLanguage(), TracingLanguage.ENGLISH.getLanguage()) || Objects.equals(category.getLanguage(), TracingLanguage.HINDI.getLanguage())) {
                arrayList.add(category);
            }
        }
        // For example, categories [en:1, fr:2, hi:3] give ids [1, 3], and an empty input or one
        // with only other languages gives an empty list.
        ArrayList categoryIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            categoryIds.add(((TracingCategory) iterator.next()).getId());
        }
        return categoryIds;
    }
}
