/*
 * Consumer that casts the emitted value to Boolean and otherwise ignores it.
 */
package app.tracing.ui;

public final class IgnoreBooleanConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
    }
}
