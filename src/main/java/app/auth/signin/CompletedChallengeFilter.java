/*
 * Keeps only the DailyChallengeProgress items whose isCompleted is true, in input order, and
 * returns an Observable emitting each of them. An empty or all-incomplete list gives an Observable
 * that completes with no items.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.ArrayList;
import java.util.List;

public final class CompletedChallengeFilter implements io.reactivex.functions.Function {
    public static final CompletedChallengeFilter INSTANCE = new CompletedChallengeFilter();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (Object item : (List) obj) {
            if (((DailyChallengeProgress) item).isCompleted()) {
                arrayList.add(item);
            }
        }
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(arrayList);
    }
}
