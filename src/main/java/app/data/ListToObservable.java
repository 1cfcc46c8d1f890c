/*
 * Turns a list into an Observable that emits each element in list order and then completes. An
 * empty list completes at once.
 */
package app.data;

import java.util.List;

public final class ListToObservable implements io.reactivex.functions.Function {
    public static final ListToObservable instance = new ListToObservable();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new io.reactivex.internal.operators.observable.ObservableFromIterable(it);
    }
}
