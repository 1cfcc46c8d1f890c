package app.data;

import w.c.z.e.f.a;

/**
 * Task failure listener that passes the exception to the single emitter.
 */
public final class EmitterFailureListener2 implements g.i.a.f.n.f {

    public final w.c.r emitter;

    public EmitterFailureListener2(w.c.r emitter) {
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
            // An exception the emitter could not deliver goes to the global error handler instead
            // of being lost.
            w.c.c0.a.Z2(exc);
        }
        g.i.a.f.b.a.D(null);
    }
}
