package app.splash;

/**
 * Shared stateless instance that discards a boolean result.
 */
public final class BooleanNoOpConsumer implements w.c.y.e {
    public static final BooleanNoOpConsumer INSTANCE = new BooleanNoOpConsumer();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The result is ignored.
    }
}
