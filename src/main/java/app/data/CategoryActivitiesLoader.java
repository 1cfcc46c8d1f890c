/*
 * Given the activities already held for one category, returns a Single: the held list when it has
 * entries, otherwise a remote fetch of that category. The remote fetch is logged on success,
 * passed through ActivitiesExtractor with the repository, logged on error and subscribed on the IO
 * scheduler.
 */
package app.data;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class CategoryActivitiesLoader implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    public final String categoryId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        String str = this.categoryId;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        if (list.isEmpty()) {
            // Nothing cached yet: fetch the category's activities remotely and cache them
            return dataRepositoryImpl.dataFirestoreDb.getActivityListInCategory(str).doOnSuccess(ActivitiesFetchedLogger.INSTANCE).flatMap(new ActivitiesExtractor(dataRepositoryImpl)).doOnError(ActivityCacheErrorLogger.INSTANCE).subscribeOn(Schedulers.io());
        }
        // Non-empty input is re-emitted unchanged, wrapped in a callable-backed Single so that
        // both branches return the same reactive type to the caller's flatMap.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(new ListCallable(list));
    }

    public CategoryActivitiesLoader(DataRepositoryImpl dataRepositoryImpl, String str) {
        this.repository = dataRepositoryImpl;
        this.categoryId = str;
    }
}
