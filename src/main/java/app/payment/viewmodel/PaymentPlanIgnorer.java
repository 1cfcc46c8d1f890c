/*
 * Shared no-op consumer that drops each payment plan result without any effect.
 */
package app.payment.viewmodel;

public final class PaymentPlanIgnorer implements io.reactivex.functions.Consumer {
    public static final PaymentPlanIgnorer INSTANCE = new PaymentPlanIgnorer();

    @Override
    public final void accept(Object result) {
    }
}
