package app.data;

/**
 * Forwards a task failure into the waiting completable emitter so subscribers see the exception.
 */
public final class EmitterFailureListener implements g.i.a.f.n.f {
    public final io.reactivex.CompletableEmitter emitter;

    public EmitterFailureListener(io.reactivex.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Exception exc) {
        io.reactivex.CompletableEmitter emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        ((io.reactivex.CompletableEmitter) emitter).onError(exc);
    }
}
