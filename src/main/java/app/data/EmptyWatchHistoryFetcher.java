package app.data;

import java.util.List;

import w.c.d0.a;

/**
 * Fetches the remote history only when nothing is stored locally.
 */
public final class EmptyWatchHistoryFetcher implements w.c.y.i {
    public final ContentRepository repository;

    public EmptyWatchHistoryFetcher(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    // Fetches the remote watch history only when nothing is stored locally
    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        if (list.isEmpty()) {
            // Uses the active child, or the first child if none is active; without children it
            // emits an empty list.
            w.c.q previous = contentRepository.getUserSingleWithChildren()
                    .h(new ActiveChildLookup(contentRepository))
                    .s(a.c);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, "getUserSingleWithChildren()\n        .flatMap { user ->\n            (user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull())?.let {\n                cdsService.getWatchHistory(user.id, it.id)\n                    .flatMap {\n                        databaseManager.saveWatchHistory(\n                            it.data?.viewingHistory?.map {\n                                WatchedContent(it).apply {\n                                    shouldSync = false\n                                }\n                            } ?: listOf()\n                        )\n                    }\n            } ?: Single.just(listOf<WatchedContent>())\n        }\n        .subscribeOn(Schedulers.io())");
            return previous;
        }
        // When local entries exist, emits an empty list without a remote call.
        w.c.z.e.f.h fromCallable = new w.c.z.e.f.h(EmptyListCallable.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { listOf<WatchedContent>() }");
        return fromCallable;
    }
}
