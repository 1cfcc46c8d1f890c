/*
 * Starts a one-shot Firestore read of the activities for one date and age group when a Single is
 * subscribed. Results reach the Single through ActivityListSuccessListener, and failures through
 * EmitterFailureListener.
 */
package app.content.repo;

import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Query;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Locale;

public final class ActivitySubscribeAction implements SingleOnSubscribe {

    public final String ageGroup;
    /**
     * When true, the query reads only from the local cache; when false, from the server.
     */
    public final boolean isExpanded;
    public final FirestoreRemoteDataSource owner;
    public final String currentDate;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FirestoreRemoteDataSource owner = this.owner;

        // The path is activities, then the date document, then the age group lowercased with
        // Locale.ROOT, so "Toddler" matches "toddler" whatever the device locale. Only documents
        // with schemaVersion 1 are kept, sorted by displayPosition ascending.
        owner.activitiesCollection.getValue()
                .document(currentDate)
                .collection(ageGroup.toLowerCase(Locale.ROOT))
                .whereEqualTo("schemaVersion", 1L)
                .orderBy(FieldPath.of("displayPosition"), Query.Direction.ASCENDING)
                .get(isExpanded ? com.google.firebase.firestore.Source.CACHE : com.google.firebase.firestore.Source.SERVER)
                .addOnSuccessListener(new ActivityListSuccessListener(owner, emitter))
                .addOnFailureListener(new EmitterFailureListener(emitter));
    }

    public ActivitySubscribeAction(FirestoreRemoteDataSource owner, String currentDate, String ageGroup, boolean isExpanded) {
        this.owner = owner;
        this.currentDate = currentDate;
        this.ageGroup = ageGroup;
        this.isExpanded = isExpanded;
    }
}
