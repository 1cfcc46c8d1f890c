/*
 * Combines two lists by keeping only the first, so a zip waits for both sources but emits only the
 * first one's value. The second list only has to be non-null.
 */
package app.data;

import java.util.List;

public final class FirstListCombiner implements io.reactivex.functions.BiFunction {
    public final static FirstListCombiner INSTANCE = new FirstListCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "t1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return list;
    }
}
