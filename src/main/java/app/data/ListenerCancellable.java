package app.data;

/**
 * Cancel action that removes the registered snapshot listener, stopping further updates.
 */
public final class ListenerCancellable implements io.reactivex.functions.Cancellable {
    public final g.i.d.a0.w_2 listener;

    @Override
    public final void cancel() {
        g.i.d.a0.w_2 $listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.remove();
    }

    public ListenerCancellable(g.i.d.a0.w_2 listener) {
        this.listener = listener;
    }
}
