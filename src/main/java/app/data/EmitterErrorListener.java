package app.data;

import w.c.z.e.f.a;

/**
 * Task failure listener that forwards the exception to the single emitter.
 */
public final class EmitterErrorListener implements com.google.android.gms.tasks.OnFailureListener {

    public final w.c.r emitter;

    public EmitterErrorListener(w.c.r emitter) {
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        w.c.r emitter = this.emitter;
        j.z.c.i.e(emitter, "$emitter");
        j.z.c.i.e(exc, "it");
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Forward the failure unless the emitter is already disposed
        if (!singleEmitter.l() && !singleEmitter.b(exc)) {
            // An undeliverable exception goes to the global error handler.
            w.c.c0.a.Z2(exc);
        }
    }
}
