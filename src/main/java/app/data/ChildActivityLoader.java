package app.data;

import com.google.firebase.ktx.Firebase;

import java.util.concurrent.Callable;

/**
 * Lazily builds a stream that pairs the path with its child activities merged with the user's
 * history.
 */
public final class ChildActivityLoader implements Callable {
    public final w.c.k pathObservable;
    public final DataRepositoryImpl repository;
    public final String pathId;

    @Override
    public final Object call() {
        w.c.k pathObservable = this.pathObservable;
        DataRepositoryImpl this_loadChildActivities = this.repository;
        String pathId = this.pathId;
        j.z.c.i.e(pathObservable, "$pathObservable");
        j.z.c.i.e(this_loadChildActivities, "this$0");
        j.z.c.i.e(pathId, "$pathId");
        // A missing user id is replaced by a single space so building the history reference still
        // gets a non-empty id.
        String userId = com.google.firebase.auth.ktx.AuthKt.getAuth(Firebase.INSTANCE).getUid();
        if (userId == null) {
            userId = " ";
        }
        // History lives in the "child" collection under the path's document in the user's phonics
        // history.
        com.google.firebase.firestore.CollectionReference historyRef = this_loadChildActivities.getUserPhonicsHistoryRef2(userId).document(pathId).collection("child");
        j.z.c.i.d(historyRef, "getUserPhonicsHistoryRef(userId).document(pathId).collection(Collections.CHILD)");
        // Snapshot-listener stream; each snapshot emits the full list, so it keeps emitting as the
        // history changes.
        CollectionListObservable collectionListObservable = new CollectionListObservable(historyRef);
        // Emissions are moved onto the I/O scheduler.
        w.c.k historyObservable = new w.c.z.e.e.f(collectionListObservable).t(w.c.d0.a.c);
        j.z.c.i.d(historyObservable, "reified T> CollectionReference.getObservable(): Observable<List<T>> {\n    return Observable.create<List<T>?> { emitter ->\n        val listener = addSnapshotListener { querySnapshot, firebaseFirestoreException ->\n            querySnapshot?.let {\n                try {\n                    emitter.onNext(it.toObjects(T::class.java))\n                } catch (e: Exception) {\n                    emitter.onError(e)\n                }\n            }\n            firebaseFirestoreException?.let { emitter.onError(it) }\n        }\n        emitter.setCancellable { listener.remove() }\n    }.observeOn(Schedulers.io())");
        // History errors go through the fallback so the combined stream can keep working without
        // history.
        w.c.k activityHistoryObservable = historyObservable.u(HistoryErrorFallback.instance);
        PathFetchCallable pathFetchCallable = new PathFetchCallable(this_loadChildActivities, pathId, activityHistoryObservable);
        // Deferred so the activity query and combine are built only on subscription.
        w.c.z.e.e.h activityLoader = new w.c.z.e.e.h(pathFetchCallable);
        j.z.c.i.d(activityLoader, "defer {\n            Observable.combineLatest(\n                getChildActivities(\"\", pathId), activityHistoryObservable\n            ) { childActivities, historyActivities ->\n                return@combineLatest childActivities.sortedBy { it.displayPosition }\n                    .map { iterActivity ->\n                        var previousActivity: Activity? = null\n                        val childActivity = historyActivities.find { it.id == iterActivity.id }\n                        return@map iterActivity.apply {\n                            percentageCompleted = childActivity?.percentageCompleted ?: 0\n                            isLocked = (previousActivity?.percentageCompleted ?: 0) <= 95\n                            previousActivity = this\n                        }\n                    }\n            }\n        }");
        // Combine the path with its loaded child activities
        return w.c.k.e(pathObservable, activityLoader, ChildActivitiesSetter.instance);
    }

    public ChildActivityLoader(w.c.k pathObservable, DataRepositoryImpl dataRepositoryImpl, String str) {
        this.pathObservable = pathObservable;
        this.repository = dataRepositoryImpl;
        this.pathId = str;
    }
}
