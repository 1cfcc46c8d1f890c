package app.splash;

/**
 * Shared stateless instance that swallows prefetch errors.
 */
public final class ErrorNoOpConsumerD implements w.c.y.e {
    public static final ErrorNoOpConsumerD INSTANCE = new ErrorNoOpConsumerD();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
