/*
 * Joins a list of lists into a single list in order; an empty outer list or empty inner lists add
 * nothing.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public final class ListFlattener implements Function {
    public static final ListFlattener INSTANCE = new ListFlattener();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return kotlin.collections.CollectionsKt.flatten(list);
    }
}
