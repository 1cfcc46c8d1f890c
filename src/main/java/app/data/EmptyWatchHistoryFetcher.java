package app.data;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class EmptyWatchHistoryFetcher implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public EmptyWatchHistoryFetcher(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    // Fetches the remote watch history only when nothing is stored locally
    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // Only an empty local list causes the remote fetch; a single stored entry is enough to
        // skip it.
        if (list.isEmpty()) {
            // subscribeOn moves the user lookup and the remote call off the subscribing thread
            // onto the shared IO pool.
            io.reactivex.Single previous = contentRepository.getUserSingleWithChildren()
                    .flatMap(new ActiveChildLookup(contentRepository))
                    .subscribeOn(Schedulers.io());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, "getUserSingleWithChildren()\n        .flatMap { user ->\n            (user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull())?.let {\n                cdsService.getWatchHistory(user.id, it.id)\n                    .flatMap {\n                        databaseManager.saveWatchHistory(\n                            it.data?.viewingHistory?.map {\n                                WatchedContent(it).apply {\n                                    shouldSync = false\n                                }\n                            } ?: listOf()\n                        )\n                    }\n            } ?: Single.just(listOf<WatchedContent>())\n        }\n        .subscribeOn(Schedulers.io())");
            return previous;
        }
        // The callable runs at subscription time and returns an empty list. The non-empty local
        // list is not passed on.
        io.reactivex.internal.operators.single.SingleFromCallable fromCallable = new io.reactivex.internal.operators.single.SingleFromCallable(EmptyListCallable.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { listOf<WatchedContent>() }");
        return fromCallable;
    }
}
