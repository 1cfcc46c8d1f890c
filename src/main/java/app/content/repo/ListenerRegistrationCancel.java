/*
 * Cancellable handed to an RxJava emitter. Its cancel removes the held Firestore listener
 * registration when the stream is disposed.
 */
package app.content.repo;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.functions.Cancellable;

public final class ListenerRegistrationCancel implements Cancellable {
    public final ListenerRegistration registration;

    @Override
    public final void cancel() {
        registration.remove();
    }

    public ListenerRegistrationCancel(ListenerRegistration registration) {
        this.registration = registration;
    }
}
