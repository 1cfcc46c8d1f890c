/*
 * Maps any non-null list to true regardless of size or contents; an empty list also gives true.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListAlwaysTrue implements Function {
    public static final ListAlwaysTrue INSTANCE = new ListAlwaysTrue();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Boolean.TRUE;
    }
}
