/*
 * Streams the active learning paths of one path type: subscribing starts a Firestore listener
 * filtered on pathTypeId and on isActive being true, and disposing the Observable removes that
 * listener through the cancellable.
 */
package app.content.repo;

public final class LearningPathTypeSource implements io.reactivex.ObservableOnSubscribe {
    public final FirestoreRemoteDataSource repository;
    public final String pathType;

    public LearningPathTypeSource(FirestoreRemoteDataSource repository, String pathType) {
        this.repository = repository;
        this.pathType = pathType;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        com.google.firebase.firestore.ListenerRegistration listenerRegistration = repository.getLearningPathRef().whereEqualTo("pathTypeId", pathType).whereEqualTo("isActive", Boolean.TRUE).addSnapshotListener(new LearningPathSnapshotListener(emitter));
        ListenerRegistrationCancel cancellable = new ListenerRegistrationCancel(listenerRegistration);
        // Set after the listener is attached, so disposal has a registration to remove.
        emitter.setCancellable(cancellable);
    }

}
