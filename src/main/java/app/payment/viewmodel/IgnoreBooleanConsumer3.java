/*
 * Shared consumer that receives Boolean values and does nothing with them, for subscriptions that
 * need no result handling.
 */
package app.payment.viewmodel;

public final class IgnoreBooleanConsumer3 implements io.reactivex.functions.Consumer<Boolean> {
    public static final IgnoreBooleanConsumer3 INSTANCE = new IgnoreBooleanConsumer3();

    public IgnoreBooleanConsumer3() {
    }

    @Override
    public final void accept(Boolean bool) {
    }
}
