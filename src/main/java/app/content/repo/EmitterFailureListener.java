package app.content.repo;

/**
 * Fails the emitter with the task exception, or reports it globally if the emitter no longer
 * accepts it.
 */
public final class EmitterFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    public final w.c.r emitter;

    public EmitterFailureListener(w.c.r emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        w.c.r emitter = this.emitter;
        if (!((w.c.z.e.f.a.a_2) emitter).b(exception)) {
            w.c.c0.a.Z2(exception);
        }
    }

}
