package app.data;

/**
 * Forwards a task failure into the waiting completable emitter so subscribers see the exception.
 */
public final class EmitterFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final w.c.b emitter;

    public EmitterFailureListener(w.c.b emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exc) {
        w.c.b emitter = this.emitter;
        j.z.c.i.e(emitter, "$emitter");
        j.z.c.i.e(exc, "it");
        ((w.c.z.e.a.b.a) emitter).b(exc);
    }
}
