/*
 * Shared no-op consumer that discards each emitted value it receives.
 */
package app.payment.viewmodel;

public final class FlagIgnorer implements io.reactivex.functions.Consumer {
    public static final FlagIgnorer INSTANCE = new FlagIgnorer();

    @Override
    public final void accept(Object bool) {
    }
}
