/*
 * Copies a fetched watch history into the user repository. Each entry in the response's viewing
 * history becomes a WatchedContent with shouldSync set to FALSE. The resulting list is passed to
 * updateWatchedContents, and its result is returned. Missing data or a missing history sends an
 * empty list rather than skipping the update.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.FetchWatchHistoryResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.WatchedContent;
import com.ralrorix.core.domain.model.WatchedContentRequest;

import app.content.repo.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WatchHistoryMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public WatchHistoryMapper(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        UserRepository userRepository = authRepositoryImpl.userRepository;
        FetchWatchHistoryResponse fetchWatchHistoryResponse = (FetchWatchHistoryResponse) genericCDSResponse.getData();
        List list = null;
        Iterable viewingHistory = fetchWatchHistoryResponse == null ? null : fetchWatchHistoryResponse.getViewingHistory();
        if (viewingHistory != null) {
            // Presized to the size of the history, or to 10 when the Iterable is not a Collection.
            ArrayList watchedContents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewingHistory, 10));
            Iterator it = viewingHistory.iterator();
            while (it.hasNext()) {
                WatchedContent watchedContent = new WatchedContent((WatchedContentRequest) it.next());
                // Every converted entry gets shouldSync FALSE explicitly, whatever the
                // WatchedContent constructor set.
                watchedContent.setShouldSync(Boolean.FALSE);
                watchedContents.add(watchedContent);
            }
            list = watchedContents;
        }
        // For example, a response with null data reaches here with list still null, so
        // updateWatchedContents is called with an empty list.
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return userRepository.updateWatchedContents(list);
    }
}
