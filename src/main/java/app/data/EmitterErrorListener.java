package app.data;

import w.c.z.e.f.a;

/**
 * Task failure listener that forwards the exception to the single emitter.
 */
public final class EmitterErrorListener implements g.i.a.f.n.f {

    public final w.c.r emitter;

    public EmitterErrorListener(w.c.r emitter) {
        this.emitter = emitter;
    }

    @Override // g.i.a.f.n.f
    public final void a(Exception exc) {
        w.c.r emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Forward the failure unless the emitter is already disposed
        if (!singleEmitter.l() && !singleEmitter.b(exc)) {
            // An undeliverable exception goes to the global error handler.
            w.c.c0.a.Z2(exc);
        }
    }
}
