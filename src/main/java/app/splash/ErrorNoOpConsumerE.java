package app.splash;

/**
 * Shared stateless instance that swallows payment data deletion errors.
 */
public final class ErrorNoOpConsumerE implements w.c.y.e {
    public static final ErrorNoOpConsumerE INSTANCE = new ErrorNoOpConsumerE();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
