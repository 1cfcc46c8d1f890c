package app.data;

/**
 * Adapts a task into a completable: success completes the emitter, failure errors it.
 */
public final class FirestoreCompletable implements io.reactivex.CompletableOnSubscribe {
    public final g.i.a.f.n.j_2 source;

    @Override
    public final void a(io.reactivex.CompletableEmitter emitter) {
        g.i.a.f.n.j_2 this_getCompletable = this.source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_getCompletable, "$this_getCompletable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Both listeners must be attached before the task settles, or the emitter may never
        // terminate.
        this_getCompletable.i(new CompletableListener(emitter));
        this_getCompletable.f(new EmitterFailureListener(emitter));
    }

    public FirestoreCompletable(g.i.a.f.n.j_2 task) {
        this.source = task;
    }
}
