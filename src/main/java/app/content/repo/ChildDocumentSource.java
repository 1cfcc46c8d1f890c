/*
 * Turns live updates of one child's insights document into an Observable: subscribing attaches a
 * Firestore snapshot listener that feeds the emitter, and disposing the stream removes that
 * listener.
 */
package app.content.repo;

public final class ChildDocumentSource implements io.reactivex.ObservableOnSubscribe {
    public final FirestoreRemoteDataSource repository;
    public final String childId;

    public ChildDocumentSource(FirestoreRemoteDataSource repository, String childId) {
        this.repository = repository;
        this.childId = childId;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        final com.google.firebase.firestore.ListenerRegistration registration = repository.insightsRef.getValue().document(childId).addSnapshotListener(new UserInsightsListener(emitter));
        // Without this cancellable, the listener would keep firing after the stream is disposed.
        emitter.setCancellable(new ListenerRegistrationCancel(registration));
    }

}
