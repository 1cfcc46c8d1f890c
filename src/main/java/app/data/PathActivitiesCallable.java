/*
 * Builds, per call, an Observable that joins a learning-path stream with the child activities of
 * one path. It reads the signed-in Firebase user id and opens a live listener on that user's
 * phonics history under parentPath/child/pathId/child. That history stream goes into
 * PathCombineCallable, which is deferred so its work starts only on subscription. The result is a
 * combineLatest of the given path stream and that deferred stream, merged by
 * AttachChildActivities.
 */
package app.data;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.ktx.Firebase;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class PathActivitiesCallable implements Callable {
    public final Observable pathObservable;
    public final DataRepositoryImpl owner;
    public final String parentPath;
    public final String pathId;

    @Override
    public final Object call() {
        Observable pathObservable = this.pathObservable;
        DataRepositoryImpl owner = this.owner;
        String parentPath = this.parentPath;
        String pathId = this.pathId;
        Intrinsics.checkNotNullParameter(pathObservable, "$pathObservable");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentPath, "$parentPath");
        Intrinsics.checkNotNullParameter(pathId, "$pathId");
        // getUid() is null when nobody is signed in; a one-space id keeps the path build non-null
        // in that case.
        String userId = com.google.firebase.auth.ktx.AuthKt.getAuth(Firebase.INSTANCE).getUid();
        if (userId == null) {
            userId = " ";
        }
        // With parentPath p and pathId a, the document path is p/child/a, and the listener reads
        // that document's child subcollection.
        CollectionReference childCollection = owner.getUserPhonicsHistoryRef(userId).document(parentPath + "/child/" + pathId).collection("child");
        Intrinsics.checkNotNullExpressionValue(childCollection, "getUserPhonicsHistoryRef(userId).document(\"$parentPath/child/$pathId\")\n                .collection(Collections.CHILD)");
        CollectionSourceObservable source = new CollectionSourceObservable(childCollection);
        // observeOn moves every snapshot list to the io scheduler before later operators see it.
        Observable childObservable = new ObservableCreate<>(source).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(childObservable, "reified T> CollectionReference.getObservable(): Observable<List<T>> {\n    return Observable.create<List<T>?> { emitter ->\n        val listener = addSnapshotListener { querySnapshot, firebaseFirestoreException ->\n            querySnapshot?.let {\n                try {\n                    emitter.onNext(it.toObjects(T::class.java))\n                } catch (e: Exception) {\n                    emitter.onError(e)\n                }\n            }\n            firebaseFirestoreException?.let { emitter.onError(it) }\n        }\n        emitter.setCancellable { listener.remove() }\n    }.observeOn(Schedulers.io())");
        // onErrorReturn swaps an error for the value from ErrorToEmptyListMapper and then
        // completes, so a listener failure does not fail the combined stream.
        Observable childObservableOrEmpty = childObservable.onErrorReturn(ErrorToEmptyListMapper.INSTANCE);
        PathCombineCallable combiner = new PathCombineCallable(owner, parentPath, pathId, childObservableOrEmpty);
        // ObservableDefer calls the combiner afresh on each subscription, so every subscriber gets
        // its own combined stream.
        ObservableDefer deferred = new ObservableDefer<>(combiner);
        Intrinsics.checkNotNullExpressionValue(deferred, "defer {\n            Observable.combineLatest(dataFirestoreDb.getChildActivities(parentPath, pathId),\n                activityHistoryObservable,\n                { childActivities, historyActivities ->\n                    return@combineLatest childActivities.sortedBy { it.displayPosition }\n                        .map { iterActivity ->\n                            var previousActivity: Activity? = null\n                            val childActivity = historyActivities.find { it.id == iterActivity.id }\n                            return@map iterActivity.apply {\n                                percentageCompleted = childActivity?.percentageCompleted ?: 0\n                                isLocked = (previousActivity?.percentageCompleted ?: 0) <= 95\n                                previousActivity = this\n                            }\n                        }\n                })\n        }");
        // combineLatest emits nothing until both streams have emitted once, then emits again on
        // each new value from either.
        return Observable.combineLatest(pathObservable, deferred, AttachChildActivities.INSTANCE);
    }

    public PathActivitiesCallable(Observable pathObservable, DataRepositoryImpl owner, String parentPath, String pathId) {
        this.pathObservable = pathObservable;
        this.owner = owner;
        this.parentPath = parentPath;
        this.pathId = pathId;
    }
}
