/*
 * Shared no-op consumer that discards each emitted result without side effects.
 */
package app.payment.viewmodel;

public final class ResultIgnorer implements io.reactivex.functions.Consumer {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    @Override
    public final void accept(Object bool) {
    }
}
