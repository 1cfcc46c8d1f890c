package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

/**
 * Returns the first child or null when the list is empty, unlike the first-child selector.
 */
public final class ChildAtZero implements io.reactivex.functions.Function {
    public static final ChildAtZero INSTANCE = new ChildAtZero();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return (Child) kotlin.collections.CollectionsKt.getOrNull(list, 0);
    }
}
