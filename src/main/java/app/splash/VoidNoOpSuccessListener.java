package app.splash;

/**
 * Shared success listener for tasks whose result is not needed.
 */
public final class VoidNoOpSuccessListener implements g.i.a.f.n.g_2 {
    public static final VoidNoOpSuccessListener INSTANCE = new VoidNoOpSuccessListener();

    @Override // g.i.a.f.n.g_2
    public final void c(Object obj) {
        // Nothing to do on success.
    }
}
