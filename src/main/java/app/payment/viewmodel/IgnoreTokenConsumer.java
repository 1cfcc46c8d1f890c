package app.payment.viewmodel;

/**
 * Consumer of kotlin.Unit that does nothing; it only satisfies the subscribe signature.
 */
public final class IgnoreTokenConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public static final IgnoreTokenConsumer INSTANCE = new IgnoreTokenConsumer();

    @Override
    public final void accept(kotlin.Unit unit) {
    }
}
