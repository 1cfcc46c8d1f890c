package app.splash;

/**
 * Shared stateless instance that discards the deletion result.
 */
public final class BooleanNoOpConsumerB implements w.c.y.e {
    public static final BooleanNoOpConsumerB INSTANCE = new BooleanNoOpConsumerB();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The result is ignored.
    }
}
