package app.ui.feedback;

/**
 * Accepts and drops any value, so a subscription has a consumer.
 */
public final class BooleanIgnoreConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanIgnoreConsumer INSTANCE = new BooleanIgnoreConsumer();

    @Override
    public final void accept(Object obj) {
        // The emitted value is not used.
    }
}
