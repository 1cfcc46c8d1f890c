package app.data;

import java.util.List;

/**
 * Combines two lists and emits only the first.
 */
public final class FirstListCombiner implements w.c.y.b {
    public final static FirstListCombiner INSTANCE = new FirstListCombiner();

    @Override
    public final Object a(Object obj, Object obj2) {
        List list = (List) obj;
        j.z.c.i.e(list, "t1");
        j.z.c.i.e((List) obj2, "$noName_1");
        return list;
    }
}
