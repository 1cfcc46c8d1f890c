package app.data;

/**
 * Source that never signals the emitter, so subscribers get neither completion nor error.
 */
public final class NoOpCompletable implements w.c.u_2 {
    public static final NoOpCompletable INSTANCE = new NoOpCompletable();

    @Override // w.c.u_2
    public final void a(w.c.s emitter) {
        // Intentionally does nothing with the emitter.
    }
}
