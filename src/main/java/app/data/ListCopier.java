/*
 * Flattens a list of lists into one new list, keeping inner order; e.g. [[a, b], [c]] becomes [a,
 * b, c].
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public final class ListCopier implements Function {
    public static final ListCopier INSTANCE = new ListCopier();

    @Override
    public final Object apply(Object obj) {
        List lcl = (List) obj;
        return kotlin.collections.CollectionsKt.flatten(lcl);
    }
}
