/*
 * Ignores the incoming list and sums scores for the activities held in the captured pair's first
 * value, through the database manager.
 */
package app.data;

import com.ralrorix.core.domain.model.UserActivity;

import app.content.repo.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class UserActivityIdsMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final kotlin.Pair data;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_addRewardsForNewActivities = this.repository;
        kotlin.Pair data = this.data;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_addRewardsForNewActivities, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        UserRepository userRepository = this_addRewardsForNewActivities.databaseManager;
        // The first value of the pair must be a non-null iterable of UserActivity. A null throws
        // and another element type fails the cast below.
        Object first = data.getFirst();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "data.first");
        Iterable iterable = (Iterable) first;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each activity's int id is boxed into the list in iteration order.
            arrayList.add(Integer.valueOf(((UserActivity) it2.next()).getId()));
        }
        // Example: activities with ids 3 and 7 give sumScores([3, 7]). An empty first value gives
        // sumScores of an empty list.
        return userRepository.sumScores(arrayList);
    }

    public UserActivityIdsMapper(DataRepositoryImpl dataRepositoryImpl, kotlin.Pair data) {
        this.repository = dataRepositoryImpl;
        this.data = data;
    }
}
