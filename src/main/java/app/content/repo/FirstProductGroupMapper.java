/*
 * Picks the first ProductGroup of a list. Kotlin's first throws NoSuchElementException on an empty
 * list, so an empty result turns into an error downstream rather than a null.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ProductGroup;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstProductGroupMapper<T, R> implements Function<List<ProductGroup>, ProductGroup> {
    public static final FirstProductGroupMapper INSTANCE = new FirstProductGroupMapper();

    public FirstProductGroupMapper() {
    }

    public final ProductGroup apply(List<ProductGroup> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.first(it);
    }
}
