package app.tracing.ui;

/**
 * Success callback that drops its Boolean value.
 */
public final class IgnoreBooleanConsumer implements w.c.y.e {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
    }
}
