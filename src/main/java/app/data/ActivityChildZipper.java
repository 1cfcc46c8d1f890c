/*
 * RxJava BiFunction that joins a list of activities and a Child into one Kotlin Pair, with the
 * activities first, so one downstream value carries both.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class ActivityChildZipper implements BiFunction {
    public static final ActivityChildZipper INSTANCE = new ActivityChildZipper();

    @Override
    public final Object apply(Object o, Object o1) {
        List activities = (List) o;
        Child child = (Child) o1;
        return new Pair<>(activities, child);
    }
}
