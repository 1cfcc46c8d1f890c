/*
 * Adapts a Firestore ListenerRegistration to an RxJava Cancellable, so disposing the owning stream
 * stops snapshot callbacks by removing the registration.
 */
package app.content.repo;

public final class ListenerRegistrationCancel2 implements io.reactivex.functions.Cancellable {
    public final com.google.firebase.firestore.ListenerRegistration listenerRegistration;

    public ListenerRegistrationCancel2(com.google.firebase.firestore.ListenerRegistration listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void cancel() {
        listenerRegistration.remove();
    }

}
