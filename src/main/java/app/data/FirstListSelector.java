/*
 * Returns the first of two lists unchanged after checking that both are non-null, letting a zip or
 * combine step emit only the first source's result.
 */
package app.data;

import java.util.List;

public final class FirstListSelector implements io.reactivex.functions.BiFunction {
    public final static FirstListSelector INSTANCE = new FirstListSelector();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "s1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "s2");
        return list;
    }
}
