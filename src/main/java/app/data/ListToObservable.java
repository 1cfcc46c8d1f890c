package app.data;

import java.util.List;

/**
 * Turns a list into a stream emitting each element in order.
 */
public final class ListToObservable implements w.c.y.i {
    public static final ListToObservable instance = new ListToObservable();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new w.c.z.e.e.y_2(it);
    }
}
