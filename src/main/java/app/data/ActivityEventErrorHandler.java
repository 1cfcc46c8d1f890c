/*
 * Ignores the value it receives and saves one UserActivity, built from the stored
 * EventsRequestModel, through the repository's database manager, then maps the save result through
 * EmptyResultMapper.
 */
package app.data;

import com.ralrorix.core.domain.model.UserActivity;
import com.ralrorix.core.domain.model.badges.EventsRequestModel;

import io.reactivex.plugins.RxJavaPlugins;

public final class ActivityEventErrorHandler implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final EventsRequestModel eventsRequestModel;

    public ActivityEventErrorHandler(DataRepositoryImpl dataRepositoryImpl, EventsRequestModel eventsRequestModel) {
        this.repository = dataRepositoryImpl;
        this.eventsRequestModel = eventsRequestModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        // The incoming value is never read, and the list always holds exactly one activity, so
        // each call writes one record whatever value triggered it.
        return repository.databaseManager.saveUserActivities(kotlin.collections.CollectionsKt.listOf(new UserActivity(eventsRequestModel))).map(EmptyResultMapper.INSTANCE);
    }
}
