/*
 * Turns a list of daily-challenge progress entries into the percentage of entries marked
 * completed, returned as a boxed double.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

public final class CompletionPercentFunction implements Function {
    public static final CompletionPercentFunction INSTANCE = new CompletionPercentFunction();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        ArrayList completed = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((DailyChallengeProgress) item).isCompleted()) {
                completed.add(item);
            }
        }
        // Floating-point division: 2 completed out of 5 gives 40.0. An empty list gives 0.0 / 0,
        // which is NaN rather than an exception.
        return completed.size() * 100.0 / list.size();
    }
}
