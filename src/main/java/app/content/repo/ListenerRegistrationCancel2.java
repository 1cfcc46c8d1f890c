package app.content.repo;

/**
 * Cancellable that removes a snapshot listener registration when the subscriber is disposed.
 */
public final class ListenerRegistrationCancel2 implements io.reactivex.functions.Cancellable {
    public final g.i.d.a0.w_2 listenerRegistration;

    public ListenerRegistrationCancel2(g.i.d.a0.w_2 listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void cancel() {
        g.i.d.a0.w_2 listenerRegistration = this.listenerRegistration;
        listenerRegistration.remove();
    }

}
