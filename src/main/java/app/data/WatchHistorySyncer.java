/*
 * After a remote response arrives, marks each captured watched-content item as no longer needing
 * sync. It then writes the items back through the local database manager's updateWatchedContents
 * and returns that call's result.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.WatchedContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.content.repo.UserRepository;
import io.reactivex.plugins.RxJavaPlugins;

public final class WatchHistorySyncer implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    public final List watchHistory;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        List list = this.watchHistory;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$watchHistory");
        // The response's content is never read; its arrival alone triggers the local update.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        UserRepository userRepository = dataRepositoryImpl.databaseManager;
        // Presized to the list's size, and the items keep their order.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WatchedContent watchedContent = (WatchedContent) it.next();
            // Mutates the captured objects themselves, so the original watchHistory list also
            // shows shouldSync as false afterward.
            watchedContent.setShouldSync(false);
            arrayList.add(watchedContent);
        }
        return userRepository.updateWatchedContents(arrayList);
    }

    public WatchHistorySyncer(DataRepositoryImpl dataRepositoryImpl, List list) {
        this.repository = dataRepositoryImpl;
        this.watchHistory = list;
    }
}
