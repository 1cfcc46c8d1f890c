/*
 * Success callback for a one-shot Firestore query. It maps the snapshot's documents into
 * activities through the owning data source and completes the Single with the non-null ones.
 */
package app.content.repo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class ActivityListSuccessListener implements OnSuccessListener {
    public final SingleEmitter emitter;
    public final FirestoreRemoteDataSource owner;

    @Override
    public final void onSuccess(Object obj) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        List mapActivities = owner.mapActivities(snapshot.getDocuments());
        // If mapActivities returns null, this listener never completes the emitter.
        if (mapActivities != null) {
            emitter.onSuccess(kotlin.collections.CollectionsKt.filterNotNull(mapActivities));
        }
    }

    public ActivityListSuccessListener(FirestoreRemoteDataSource owner, SingleEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }
}
