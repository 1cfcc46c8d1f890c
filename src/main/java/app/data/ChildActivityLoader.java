/*
 * Builds, on demand, a stream that pairs a path with its child activities and the signed-in user's
 * progress on them. It reads the history collection under the current Firebase user and turns its
 * snapshot updates into a stream. It then defers the activity load so the work happens at
 * subscription time, and finally combines the path stream with that loader through
 * ChildActivitiesSetter. All three captured values must be non-null when call() runs.
 */
package app.data;

import com.google.firebase.ktx.Firebase;

import java.util.concurrent.Callable;

public final class ChildActivityLoader implements Callable {
    public final io.reactivex.Observable pathObservable;
    public final DataRepositoryImpl repository;
    public final String pathId;

    @Override
    public final Object call() {
        io.reactivex.Observable pathObservable = this.pathObservable;
        DataRepositoryImpl this_loadChildActivities = this.repository;
        String pathId = this.pathId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathObservable, "$pathObservable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_loadChildActivities, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathId, "$pathId");
        String userId = com.google.firebase.auth.ktx.AuthKt.getAuth(Firebase.INSTANCE).getUid();
        // With no signed-in user, the id falls back to a single space, so the reference below can
        // still be built instead of failing on null.
        if (userId == null) {
            userId = " ";
        }
        // The history path is the user's phonics history, then the document for this path id, then
        // its "child" collection.
        com.google.firebase.firestore.CollectionReference historyRef = this_loadChildActivities.getUserPhonicsHistoryRef(userId).document(pathId).collection("child");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(historyRef, "getUserPhonicsHistoryRef(userId).document(pathId).collection(Collections.CHILD)");
        CollectionListObservable collectionListObservable = new CollectionListObservable(historyRef);
        // CollectionListObservable is the subscribe logic for ObservableCreate. observeOn moves
        // downstream delivery of history lists onto the IO scheduler.
        io.reactivex.Observable historyObservable = new io.reactivex.internal.operators.observable.ObservableCreate(collectionListObservable).observeOn(io.reactivex.schedulers.Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(historyObservable, "reified T> CollectionReference.getObservable(): Observable<List<T>> {\n    return Observable.create<List<T>?> { emitter ->\n        val listener = addSnapshotListener { querySnapshot, firebaseFirestoreException ->\n            querySnapshot?.let {\n                try {\n                    emitter.onNext(it.toObjects(T::class.java))\n                } catch (e: Exception) {\n                    emitter.onError(e)\n                }\n            }\n            firebaseFirestoreException?.let { emitter.onError(it) }\n        }\n        emitter.setCancellable { listener.remove() }\n    }.observeOn(Schedulers.io())");
        // A history failure is replaced by the value that EmptyListOnError returns, and the stream
        // then completes, so the combined stream keeps its last history value instead of erroring.
        io.reactivex.Observable activityHistoryObservable = historyObservable.onErrorReturn(EmptyListOnError.INSTANCE);
        PathFetchCallable pathFetchCallable = new PathFetchCallable(this_loadChildActivities, pathId, activityHistoryObservable);
        // ObservableDefer calls PathFetchCallable once per subscription, so the activity query
        // starts only when something subscribes.
        io.reactivex.internal.operators.observable.ObservableDefer activityLoader = new io.reactivex.internal.operators.observable.ObservableDefer(pathFetchCallable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activityLoader, "defer {\n            Observable.combineLatest(\n                getChildActivities(\"\", pathId), activityHistoryObservable\n            ) { childActivities, historyActivities ->\n                return@combineLatest childActivities.sortedBy { it.displayPosition }\n                    .map { iterActivity ->\n                        var previousActivity: Activity? = null\n                        val childActivity = historyActivities.find { it.id == iterActivity.id }\n                        return@map iterActivity.apply {\n                            percentageCompleted = childActivity?.percentageCompleted ?: 0\n                            isLocked = (previousActivity?.percentageCompleted ?: 0) <= 95\n                            previousActivity = this\n                        }\n                    }\n            }\n        }");
        // Combine the path with its loaded child activities
        return io.reactivex.Observable.combineLatest(pathObservable, activityLoader, ChildActivitiesSetter.INSTANCE);
    }

    public ChildActivityLoader(io.reactivex.Observable pathObservable, DataRepositoryImpl dataRepositoryImpl, String str) {
        this.pathObservable = pathObservable;
        this.repository = dataRepositoryImpl;
        this.pathId = str;
    }
}
