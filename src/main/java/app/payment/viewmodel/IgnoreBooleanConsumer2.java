/*
 * Shared consumer that discards each Boolean it receives, for subscriptions whose success value is
 * not needed.
 */
package app.payment.viewmodel;

public final class IgnoreBooleanConsumer2 implements io.reactivex.functions.Consumer<Boolean> {
    public static final IgnoreBooleanConsumer2 INSTANCE = new IgnoreBooleanConsumer2();

    @Override
    public final void accept(Boolean bool) {
    }
}
