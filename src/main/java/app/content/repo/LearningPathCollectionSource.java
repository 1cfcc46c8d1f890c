/*
 * Backs an Observable with a live Firestore query. On each subscription it selects the active
 * learning-path entries whose parentId equals pathId, sorted ascending by displayPosition. It
 * passes every snapshot to an ActivityListListener built from the data source, the emitter, pathId
 * and parentPath. Because it is a snapshot listener rather than a one-time get, the Observable can
 * emit again each time the matching documents change. Every subscribe call opens its own listener.
 */
package app.content.repo;

import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class LearningPathCollectionSource<T> implements ObservableOnSubscribe<T> {
    /**
     * Passed on to the listener together with pathId and is required to be non-null.
     */
    public final String $parentPath;
    public final String $pathId;
    public final FirestoreRemoteDataSource this$0;

    public LearningPathCollectionSource(FirestoreRemoteDataSource $receiver, String $pathId, String $parentPath) {
        this.this$0 = $receiver;
        this.$pathId = $pathId;
        this.$parentPath = $parentPath;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(final ObservableEmitter emitter) {
        FirestoreRemoteDataSource this$0 = this.this$0;
        String pathId = this.$pathId;
        String parentPath = this.$parentPath;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(pathId, "$pathId");
        Intrinsics.checkNotNullParameter(parentPath, "$parentPath");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Both equality filters apply together, so an entry that is inactive, or that belongs to
        // another parent, never reaches the listener.
        ListenerRegistration addSnapshotListener = this$0.getLearningPathRef().whereEqualTo("parentId", pathId).whereEqualTo("isActive", true).orderBy(FieldPath.of("displayPosition"), Query.Direction.ASCENDING).addSnapshotListener(new ActivityListListener(this$0, emitter, pathId, parentPath));
        Intrinsics.checkNotNullExpressionValue(addSnapshotListener, "learningPathRef\n                .whereEqualTo(Fields.parentId, pathId)\n                .whereEqualTo(Fields.isActive, true)\n                .orderBy(Fields.displayPosition, Query.Direction.ASCENDING)\n                .addSnapshotListener { collectionSnapShot, error ->\n                    error?.run { emitter.onError(this) }\n                    getCollectionActivities(collectionSnapShot?.documents)?.filterNotNull()?.map {\n                        it.parentId = pathId\n                        it.parentRef =\n                            if (parentPath.isBlank()) \"$pathId\" else \"$parentPath/child/$pathId\"\n                        it\n                    }?.let { emitter.onNext(it) }\n                }");
        // A Firestore snapshot listener stays registered until its registration is removed. Tying
        // it to the emitter's cancellable lets disposal of the subscriber hand this registration
        // to ListenerRegistrationCancel.
        emitter.setCancellable(new ListenerRegistrationCancel(addSnapshotListener));
    }
}
