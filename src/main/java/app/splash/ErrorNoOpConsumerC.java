package app.splash;

/**
 * Shared stateless instance that swallows payment verification errors.
 */
public final class ErrorNoOpConsumerC implements w.c.y.e {
    public static final ErrorNoOpConsumerC INSTANCE = new ErrorNoOpConsumerC();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
