package app.data;

import java.util.concurrent.Callable;

public final class PathCombineCallable implements Callable {
    public final DataRepositoryImpl repository;
    public final String parentPath;
    public final String pathId;
    public final io.reactivex.Observable source;

    public PathCombineCallable(DataRepositoryImpl contentRepository, String parentPath, String pathId, io.reactivex.Observable source) {
        this.repository = contentRepository;
        this.parentPath = parentPath;
        this.pathId = pathId;
        this.source = source;
    }

    @Override
    public final Object call() {
        DataRepositoryImpl contentRepository = this.repository;
        String parentPath = this.parentPath;
        String pathId = this.pathId;
        io.reactivex.Observable source = this.source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentPath, "$parentPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathId, "$pathId");
        // The Firestore activity list is obtained inside call, so nothing is queried until call
        // runs.
        return io.reactivex.Observable.combineLatest(contentRepository.dataFirestoreDb.getActivityList(parentPath, pathId), source, ActivityLockMerger.INSTANCE);
    }
}
