package app.data;

import w.c.z.e.f.a;

/**
 * Task failure listener that passes the exception to the single emitter.
 */
public final class EmitterFailureListener2 implements com.google.android.gms.tasks.OnFailureListener {

    public final w.c.r emitter;

    public EmitterFailureListener2(w.c.r emitter) {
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
            // An exception the emitter could not deliver goes to the global error handler instead
            // of being lost.
            w.c.c0.a.Z2(exc);
        }
        com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
