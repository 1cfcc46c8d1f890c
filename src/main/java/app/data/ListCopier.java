package app.data;

import java.util.List;

import io.reactivex.functions.Function;
import w.c.c0.a;

/**
 * Takes the incoming list and returns the result of a.D0 on it.
 */
public final class ListCopier implements Function {
    public static final ListCopier INSTANCE = new ListCopier();

    @Override
    public final Object apply(Object obj) {
        List lcl = (List) obj;
        return a.D0(lcl);
    }
}
