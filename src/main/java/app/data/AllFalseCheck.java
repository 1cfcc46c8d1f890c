/*
 * Reduces a list of flags to true when no element equals Boolean.TRUE. An empty list gives true,
 * and null elements count as not true.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AllFalseCheck implements Function {
    public static final AllFalseCheck INSTANCE = new AllFalseCheck();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.valueOf(!list.contains(Boolean.TRUE));
    }
}
