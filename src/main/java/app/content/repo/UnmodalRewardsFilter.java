/*
 * Stateless function that keeps only the earned rewards whose modal has not yet been shown, in
 * their original order. For example, rewards [shown, not shown, not shown] give a two-item list,
 * and an empty input gives an empty list.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.RewardsEarned;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class UnmodalRewardsFilter implements Function<Object, List<RewardsEarned>> {
    public static final UnmodalRewardsFilter instance = new UnmodalRewardsFilter();

    @Override
    public final List<RewardsEarned> apply(Object obj) {
        Iterable iterable = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (!((RewardsEarned) next).isModalShown()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
