package app.sync.worker;

import com.ralrorix.core.workManager.worker.WatchHistorySyncWorker;

import java.util.List;

/**
 * Passes each emitted batch, a List, to the owning WatchHistorySyncWorker's repository through
 * saveWatchedContent, and returns that call's result for the stream to continue with.
 */
public final class WatchHistoryBatchMapper implements io.reactivex.functions.Function {
    public final WatchHistorySyncWorker worker;

    public WatchHistoryBatchMapper(WatchHistorySyncWorker watchHistorySyncWorker) {
        this.worker = watchHistorySyncWorker;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return this.worker.repository.saveWatchedContent(list);
    }
}
