package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

/**
 * Emits the first child and throws when the list is empty.
 */
public final class FirstChildSelector implements io.reactivex.functions.Function {
    public static final FirstChildSelector INSTANCE = new FirstChildSelector();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return (Child) kotlin.collections.CollectionsKt.first(list);
    }
}
