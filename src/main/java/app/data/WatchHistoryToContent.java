package app.data;

import com.ralrorix.core.domain.model.FetchWatchHistoryResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.WatchedContent;
import com.ralrorix.core.domain.model.WatchedContentRequest;

import java.util.ArrayList;
import java.util.List;

import app.content.repo.UserRepository;
import io.reactivex.plugins.RxJavaPlugins;

public final class WatchHistoryToContent implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public WatchHistoryToContent(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        UserRepository userRepository = contentRepository.databaseManager;
        FetchWatchHistoryResponse data = (FetchWatchHistoryResponse) genericCDSResponse.getData();
        // Stays null when the response has no data or no viewing history; both cases fall through
        // to the empty list below.
        List collection = null;
        if (data != null) {
            Iterable viewingHistory = data.getViewingHistory();
            if (viewingHistory != null) {
                // Presized to the history size: three requests become three WatchedContent objects
                // in the same order, each flagged not to sync.
                ArrayList contents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewingHistory, 10));
                collection = contents;
                for (WatchedContentRequest watchedContentRequest : (Iterable<WatchedContentRequest>) viewingHistory) {
                    WatchedContent watchedContent = new WatchedContent(watchedContentRequest);
                    watchedContent.setShouldSync(false);
                    contents.add(watchedContent);
                }
            }
        }
        // An empty list is still passed to updateWatchedContents; the call is not skipped.
        if (collection == null) {
            collection = kotlin.collections.EmptyList.INSTANCE;
        }
        return userRepository.updateWatchedContents(collection);
    }
}
