package app.data;

/**
 * Cancel action that removes the registered snapshot listener, stopping further updates.
 */
public final class ListenerCancellable implements w.c.y.d {
    public final com.google.firebase.firestore.ListenerRegistration listener;

    @Override
    public final void cancel() {
        com.google.firebase.firestore.ListenerRegistration $listener = this.listener;
        j.z.c.i.e($listener, "$listener");
        $listener.remove();
    }

    public ListenerCancellable(com.google.firebase.firestore.ListenerRegistration listener) {
        this.listener = listener;
    }
}
