/*
 * Takes an activity response and passes its activity list to the owner's
 * databaseManager.saveTracing. It returns that call's result unchanged for the next operator, and
 * the rest of the response is dropped.
 */
package app.data;

import com.ralrorix.core.ActivityResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesExtractor implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        ActivityResponse activityResponse = (ActivityResponse) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(activityResponse, "it");
        return owner.databaseManager.saveTracing(activityResponse.getActivities());
    }

    public ActivitiesExtractor(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
