/*
 * Takes a pair of local user activities and their child. If the child's user is not signed up, it
 * passes the activity ids to the local database's sumScores. Otherwise it sends the activities to
 * the server in one bulk call as event request models. The response flows through
 * BadgeEventsMapper, errors become an empty list, and UserActivityIdsMapper finishes the chain
 * with the original pair.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.UserActivity;
import com.ralrorix.core.domain.model.badges.EventsRequestModel;

import java.util.ArrayList;

import app.content.repo.UserRepository;
import io.reactivex.plugins.RxJavaPlugins;

public final class UserActivitySyncer implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        kotlin.Pair data = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        String parentId = ((Child) data.getSecond()).getParentId();
        String id = ((Child) data.getSecond()).getId();
        Iterable<UserActivity> iterable = (Iterable) data.getFirst();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "data.first");
        // One event request model is built per activity, in iteration order.
        ArrayList<EventsRequestModel> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UserActivity userActivity : iterable) {
            arrayList.add(userActivity.getEventRequestModel());
        }
        // Signed-up users sync their activities to the server before the local ones are removed
        if (!((Child) data.getSecond()).userNotSignedUp()) {
            // onErrorReturn sits before the last flatMap, so a failed upload or badge step still
            // reaches UserActivityIdsMapper, with an empty list.
            return dataRepositoryImpl.awsService.saveUserActivityBulk(parentId, id, arrayList).flatMap(new BadgeEventsMapper(dataRepositoryImpl, parentId, id)).onErrorReturn(EmptyListOnError.INSTANCE).flatMap(new UserActivityIdsMapper(dataRepositoryImpl, data));
        }
        UserRepository userRepository = dataRepositoryImpl.databaseManager;
        Iterable<UserActivity> activities = (Iterable) data.getFirst();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activities, "data.first");
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));
        for (UserActivity userActivity : activities) {
            // Ids are boxed Integers in activity order; for example, activities with ids 4 and 9
            // give the list [4, 9].
            arrayList2.add(Integer.valueOf(userActivity.getId()));
        }
        return userRepository.sumScores(arrayList2);
    }

    public UserActivitySyncer(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
