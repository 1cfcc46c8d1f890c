/*
 * Function that wraps a list in an Observable emitting each element in iteration order and then
 * completing; an empty list just completes.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class WrapListFunction implements Function {
    public static final WrapListFunction INSTANCE = new WrapListFunction();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list);
    }
}
