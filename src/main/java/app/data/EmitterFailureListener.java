package app.data;

/**
 * Forwards a task failure into the waiting completable emitter so subscribers see the exception.
 */
public final class EmitterFailureListener implements g.i.a.f.n.f {
    public final w.c.b emitter;

    public EmitterFailureListener(w.c.b emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Exception exc) {
        w.c.b emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        ((w.c.z.e.a.b.a) emitter).b(exc);
    }
}
