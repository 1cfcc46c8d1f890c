package app.splash;

/**
 * Accepts a String and discards it.
 */
public final class NoOpStringConsumer implements w.c.y.e {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The result is ignored
        String str = (String) obj;
    }
}
