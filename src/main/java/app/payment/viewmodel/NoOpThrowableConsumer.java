package app.payment.viewmodel;

/**
 * Swallows the error without logging it.
 */
public final class NoOpThrowableConsumer implements w.c.y.e<Throwable> {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

    public NoOpThrowableConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
