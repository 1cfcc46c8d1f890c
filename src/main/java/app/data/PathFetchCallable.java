/*
 * When called, builds a stream that combines the activity list for the stored path id with the
 * given stream through ActivityHistoryMerger. combineLatest emits only after both sources have
 * emitted once, then again whenever either emits.
 */
package app.data;

import java.util.concurrent.Callable;

public final class PathFetchCallable implements Callable {
    public final DataRepositoryImpl repository;
    public final String pathId;
    public final io.reactivex.Observable stream;

    public PathFetchCallable(DataRepositoryImpl dataRepositoryImpl, String str, io.reactivex.Observable stream) {
        this.repository = dataRepositoryImpl;
        this.pathId = str;
        this.stream = stream;
    }

    @Override
    public final Object call() {
        return io.reactivex.Observable.combineLatest(repository.dataFirestoreDb.getActivityList("", pathId), stream, ActivityHistoryMerger.instance);
    }
}
