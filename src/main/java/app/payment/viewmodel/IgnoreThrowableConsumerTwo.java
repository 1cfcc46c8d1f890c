package app.payment.viewmodel;

/**
 * Error consumer that drops every Throwable so the stream does not fail unhandled.
 */
public final class IgnoreThrowableConsumerTwo implements w.c.y.e<Throwable> {
    public static final IgnoreThrowableConsumerTwo INSTANCE = new IgnoreThrowableConsumerTwo();

    @Override
    public final void accept(Throwable th) {
    }
}
