/*
 * Shared no-op consumer that drops each emitted status value it receives.
 */
package app.payment.viewmodel;

public final class StatusIgnorer implements io.reactivex.functions.Consumer {
    public static final StatusIgnorer INSTANCE = new StatusIgnorer();

    @Override
    public final void accept(Object bool) {
    }
}
