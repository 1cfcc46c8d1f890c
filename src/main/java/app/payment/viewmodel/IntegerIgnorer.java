/*
 * Shared no-op consumer that drops each emitted number without any effect.
 */
package app.payment.viewmodel;

public final class IntegerIgnorer implements io.reactivex.functions.Consumer {
    public static final IntegerIgnorer INSTANCE = new IntegerIgnorer();

    @Override
    public final void accept(Object num) {
    }
}
