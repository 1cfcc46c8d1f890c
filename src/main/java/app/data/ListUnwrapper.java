package app.data;

import java.util.List;

import w.c.c0.a;

/**
 * Stateless mapper applying a.D0 to the incoming list.
 */
public final class ListUnwrapper implements w.c.y.i {
    public static final ListUnwrapper INSTANCE = new ListUnwrapper();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        List lcl = (List) it;
        return a.D0(lcl);
    }
}
