/*
 * Writes the incoming tracing categories through the local database manager's update, runs that
 * work on the IO scheduler and logs errors through ErrorLogger, returning the stream to a flatMap.
 */
package app.data;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class TracingCategoriesLoader implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "tracingCategories");
        // subscribeOn takes effect wherever it sits in the chain, so the update runs on IO even
        // though doOnError comes after it.
        return dataRepositoryImpl.databaseManager.updateTracingCategories(list).subscribeOn(Schedulers.io()).doOnError(ErrorLogger.INSTANCE);
    }

    public TracingCategoriesLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
