/*
 * Wraps the first element of an emitted list in a new Single, for a step that expects a Single
 * rather than a plain value.
 */
package app.data;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstItemSingle implements Function {
    public static final FirstItemSingle INSTANCE = new FirstItemSingle();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return Single.just(CollectionsKt.firstOrNull(list));
    }
}
