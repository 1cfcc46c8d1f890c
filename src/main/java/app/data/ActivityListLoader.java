/*
 * Takes a downloaded list, saves it as sessions through the repository's database manager, and
 * returns that save as a stream that runs on the IO scheduler.
 */
package app.data;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class ActivityListLoader implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_downloadActivities = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_downloadActivities, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // doOnError only passes the failure to ErrorReporter as a side effect. The error still
        // reaches the downstream subscriber.
        return this_downloadActivities.databaseManager.saveSessions(list).subscribeOn(Schedulers.io()).doOnError(ErrorReporter.INSTANCE);
    }

    public ActivityListLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
