package app.splash;

/**
 * Observer that ignores every value it receives.
 */
public final class NoOpObserver implements u.r.z_2 {
    public static final NoOpObserver INSTANCE = new NoOpObserver();


    @Override
    public final void a(Object o) {
    }
}
