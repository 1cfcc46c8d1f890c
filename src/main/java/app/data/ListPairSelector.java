package app.data;

import java.util.List;

/**
 * Combiner that keeps the first list and drops the second value.
 */
public final class ListPairSelector implements w.c.y.b {
    public static final ListPairSelector INSTANCE = new ListPairSelector();

    @Override // w.c.y.b
    public final Object a(Object obj, Object obj2) {
        List t1 = (List) obj;
        return t1;
    }
}
