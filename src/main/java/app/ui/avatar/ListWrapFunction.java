/*
 * Single shared function that turns each emitted list of children into a stream of the individual
 * children, in list order.
 */
package app.ui.avatar;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

public final class ListWrapFunction implements Function<List<Child>, Observable<Child>> {
    public static final ListWrapFunction INSTANCE = new ListWrapFunction();

    /**
     * Emits every element of the list one by one.
     */
    @Override
    public final Observable<Child> apply(List<Child> t) {
        // Each subscription iterates the list again from its start.
        return new ObservableFromIterable<>(t);
    }
}
