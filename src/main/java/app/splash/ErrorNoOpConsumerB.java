package app.splash;

/**
 * Shared stateless instance that swallows subscription verification errors.
 */
public final class ErrorNoOpConsumerB implements w.c.y.e {
    public static final ErrorNoOpConsumerB INSTANCE = new ErrorNoOpConsumerB();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
