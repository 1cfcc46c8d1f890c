package app.content.repo;

/**
 * Fails the emitter with the task exception, or reports it globally if the emitter no longer
 * accepts it.
 */
public final class EmitterFailureListener implements g.i.a.f.n.f {

    public final w.c.r emitter;

    public EmitterFailureListener(w.c.r emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Exception exception) {
        w.c.r emitter = this.emitter;
        if (!((w.c.z.e.f.a.a_2) emitter).b(exception)) {
            w.c.c0.a.Z2(exception);
        }
    }

}
