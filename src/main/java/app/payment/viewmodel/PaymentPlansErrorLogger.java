/*
 * Shared error consumer that hands the throwable to logExceptionNote with a fixed note naming
 * getPaymentPlans, so the logged failure shows which payment call raised it.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

public final class PaymentPlansErrorLogger implements io.reactivex.functions.Consumer {
    public static final PaymentPlansErrorLogger INSTANCE = new PaymentPlansErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logExceptionNote(it, "PaymentError: NonRecurringViewModel#getPaymentPlans()");
    }
}
