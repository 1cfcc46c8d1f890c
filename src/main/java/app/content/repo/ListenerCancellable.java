/*
 * Cancellable that removes a Firestore snapshot listener registration, so disposing the RxJava
 * stream also detaches the listener.
 */
package app.content.repo;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.functions.Cancellable;

public final class ListenerCancellable implements Cancellable {
    public final ListenerRegistration registration;

    @Override
    public final void cancel() {
        registration.remove();
    }

    public ListenerCancellable(ListenerRegistration registration) {
        this.registration = registration;
    }
}
