package app.splash;

/**
 * Observer that only keeps a LiveData active; the values are ignored.
 */
public final class BooleanNoOpObserver implements u.r.z_2 {
    public static final BooleanNoOpObserver INSTANCE = new BooleanNoOpObserver();

    @Override // u.r.z_2
    public final void a(Object obj) {
        // The value is ignored.
    }
}
