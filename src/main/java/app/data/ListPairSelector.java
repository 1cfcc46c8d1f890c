/*
 * A BiFunction that combines two stream values by keeping only the first, cast to List, and
 * discarding the second.
 */
package app.data;

import java.util.List;

public final class ListPairSelector implements io.reactivex.functions.BiFunction {
    public static final ListPairSelector INSTANCE = new ListPairSelector();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        List t1 = (List) obj;
        return t1;
    }
}
