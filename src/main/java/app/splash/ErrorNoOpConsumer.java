package app.splash;

/**
 * Shared stateless instance that swallows an error so the stream does not crash.
 */
public final class ErrorNoOpConsumer implements w.c.y.e {
    public static final ErrorNoOpConsumer INSTANCE = new ErrorNoOpConsumer();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        // The error is ignored.
    }
}
