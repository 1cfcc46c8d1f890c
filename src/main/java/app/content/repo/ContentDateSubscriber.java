/*
 * On subscription, reads the magic box document for the given date once. It completes the Single
 * with the parsed content list through ContentListSuccessListener, or fails it through
 * EmitterFailureListener.
 */
package app.content.repo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ContentDateSubscriber implements SingleOnSubscribe {
    public final String currentDate;
    /**
     * True reads from the local cache only; false reads from the server.
     */
    public final boolean isExpanded;
    public final FirestoreRemoteDataSource owner;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        owner.getMagicBoxCollection().document(currentDate).get(isExpanded ? com.google.firebase.firestore.Source.CACHE : com.google.firebase.firestore.Source.SERVER).addOnSuccessListener(new ContentListSuccessListener(emitter)).addOnFailureListener(new EmitterFailureListener(emitter));
    }

    public ContentDateSubscriber(FirestoreRemoteDataSource owner, String currentDate, boolean isExpanded) {
        this.owner = owner;
        this.currentDate = currentDate;
        this.isExpanded = isExpanded;
    }
}
