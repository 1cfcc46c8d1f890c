/*
 * Flattens a received list of lists into one list, keeping the order; for example, [[1, 2], [],
 * [3]] becomes [1, 2, 3], and an empty outer list gives an empty list.
 */
package app.data;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class ListUnwrapper implements io.reactivex.functions.Function {
    public static final ListUnwrapper INSTANCE = new ListUnwrapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List lcl = (List) it;
        return kotlin.collections.CollectionsKt.flatten(lcl);
    }
}
