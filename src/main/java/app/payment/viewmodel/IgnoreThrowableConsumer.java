package app.payment.viewmodel;

/**
 * Error consumer that drops every Throwable so the stream does not fail unhandled.
 */
public final class IgnoreThrowableConsumer implements w.c.y.e<Throwable> {
    public static final IgnoreThrowableConsumer INSTANCE = new IgnoreThrowableConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
