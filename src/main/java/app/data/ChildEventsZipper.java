/*
 * For one child, saves a single user activity event both remotely, under the child's parent and
 * child ids, and in the local database, then combines both results.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.UserActivity;
import com.ralrorix.core.domain.model.badges.EventsRequestModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public final class ChildEventsZipper implements Function {
    public final DataRepositoryImpl repository;
    public final EventsRequestModel eventsRequestModel;

    public ChildEventsZipper(DataRepositoryImpl dataRepositoryImpl, EventsRequestModel eventsRequestModel) {
        this.repository = dataRepositoryImpl;
        this.eventsRequestModel = eventsRequestModel;
    }

    @Override
    public final Object apply(Object obj) {
        Child child = (Child) obj;
        // Single.zip subscribes to both saves and succeeds only when both do; a failure in either
        // fails the whole result. The local save gets a one-element list built from the same
        // request model.
        return Single.zip(
                repository.awsService.saveUserActivity(child.getParentId(), child.getId(), eventsRequestModel)
                        .map(new ChildEventsPairer(child)),
                repository.databaseManager.saveUserActivities(kotlin.collections.CollectionsKt.listOf(new UserActivity(eventsRequestModel))),
                PairInsertedSelector.INSTANCE);
    }
}
