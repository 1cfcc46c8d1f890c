package app.home;

/**
 * Ignores emitted booleans.
 */
public final class BooleanNoopConsumer implements w.c.y.e {
    public static final BooleanNoopConsumer INSTANCE = new BooleanNoopConsumer();

    @Override
    public final void accept(Object value) {
    }
}
