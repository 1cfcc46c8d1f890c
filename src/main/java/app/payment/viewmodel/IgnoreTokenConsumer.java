package app.payment.viewmodel;

/**
 * Consumer of j.t_2 that does nothing; it only satisfies the subscribe signature.
 */
public final class IgnoreTokenConsumer implements w.c.y.e<j.t_2> {
    public static final IgnoreTokenConsumer INSTANCE = new IgnoreTokenConsumer();

    @Override
    public final void accept(j.t_2 unit) {
    }
}
