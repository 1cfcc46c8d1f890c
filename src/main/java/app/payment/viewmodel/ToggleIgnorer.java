/*
 * Shared no-op consumer that drops each emitted toggle value it receives.
 */
package app.payment.viewmodel;

public final class ToggleIgnorer implements io.reactivex.functions.Consumer {
    public static final ToggleIgnorer INSTANCE = new ToggleIgnorer();

    @Override
    public final void accept(Object bool) {
    }
}
