package app.splash;

/**
 * Shared stateless instance that swallows errors from deleting subscription payment data.
 */
public final class ErrorNoOpConsumerF implements w.c.y.e {
    public static final ErrorNoOpConsumerF INSTANCE = new ErrorNoOpConsumerF();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
