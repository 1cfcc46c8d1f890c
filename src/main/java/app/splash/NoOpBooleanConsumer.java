package app.splash;

/**
 * Accepts a Boolean and discards it.
 */
public final class NoOpBooleanConsumer implements w.c.y.e {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The result is ignored
        Boolean bool = (Boolean) obj;
    }
}
