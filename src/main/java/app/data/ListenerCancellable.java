/*
 * Removes a Firestore snapshot listener when the RxJava stream that owns it is disposed, so no
 * more snapshots are delivered after cancel.
 */
package app.data;

public final class ListenerCancellable implements io.reactivex.functions.Cancellable {
    public final com.google.firebase.firestore.ListenerRegistration listener;

    @Override
    public final void cancel() {
        com.google.firebase.firestore.ListenerRegistration $listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.remove();
    }

    public ListenerCancellable(com.google.firebase.firestore.ListenerRegistration listener) {
        this.listener = listener;
    }
}
