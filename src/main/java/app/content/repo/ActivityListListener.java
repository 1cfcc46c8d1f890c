/*
 * Receives Firestore query snapshot events, maps their documents into activities through the
 * owning data source, and pushes each resulting list into an RxJava observable emitter. Every
 * emitted activity is first stamped with the path id as its parent id and with a parent reference
 * built from the parent path.
 */
package app.content.repo;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.ralrorix.core.domain.model.Activity;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityListListener implements EventListener {
    public final ObservableEmitter emitter;
    public final FirestoreRemoteDataSource owner;
    public final String parentPath;
    public final String pathId;

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        ObservableEmitter emitter = this.emitter;
        String pathId = this.pathId;
        String parentPath = this.parentPath;
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        // An error is passed to the emitter, and the snapshot is still mapped below; a null
        // snapshot reaches mapActivities as a null document list.
        if (error != null) {
            emitter.onError(error);
        }
        List mapActivities = owner.mapActivities(snapshot == null ? null : snapshot.getDocuments());
        // When mapActivities returns null, nothing is emitted for this event.
        if (mapActivities != null) {
            List activities = kotlin.collections.CollectionsKt.filterNotNull(mapActivities);
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));
            Iterator it = activities.iterator();
            while (it.hasNext()) {
                Activity activity = (Activity) it.next();
                activity.setParentId(pathId);
                // A blank parent path (empty or whitespace) gives just the path id; otherwise
                // parent path "a" and id "b" give "a/child/b".
                activity.setParentRef(kotlin.text.StringsKt.isBlank(parentPath) ? pathId : parentPath + "/child/" + pathId);
                arrayList.add(activity);
            }
            emitter.onNext(arrayList);
        }
    }

    public ActivityListListener(FirestoreRemoteDataSource owner, ObservableEmitter emitter, String pathId, String parentPath) {
        this.owner = owner;
        this.emitter = emitter;
        this.pathId = pathId;
        this.parentPath = parentPath;
    }
}
