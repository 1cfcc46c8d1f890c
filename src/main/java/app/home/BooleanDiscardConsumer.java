package app.home;

/**
 * Discards emitted values; exists only to give a subscription a success callback.
 */
public final class BooleanDiscardConsumer implements w.c.y.e {
    public static final BooleanDiscardConsumer INSTANCE = new BooleanDiscardConsumer();

    @Override
    public final void accept(Object value) {
    }
}
