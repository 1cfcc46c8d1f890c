/*
 * On subscription, attaches a live Firestore listener to one learningPathType document and feeds
 * its updates into the observable through LearningPathConfigListener.
 */
package app.content.repo;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LearningPathSubscriber implements ObservableOnSubscribe {
    public final String learningPathId;
    public final FirestoreRemoteDataSource owner;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ListenerRegistration registration = owner.getContentDB().collection("learningPathType").document(learningPathId).addSnapshotListener(new LearningPathConfigListener(emitter));
        // Removing the registration on dispose stops the snapshot listener once nobody is
        // observing.
        emitter.setCancellable(new ListenerCancellable(registration));
    }

    public LearningPathSubscriber(FirestoreRemoteDataSource owner, String learningPathId) {
        this.owner = owner;
        this.learningPathId = learningPathId;
    }
}
