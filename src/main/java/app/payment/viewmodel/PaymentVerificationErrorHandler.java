/*
 * Handles a failed payment verification. It records the throwable through logExceptionNote, sets
 * discountIdLiveData to FAILURE, and then posts a MessageException to the view model. The message
 * text comes from the loaded error messages configuration when it holds a verification failure
 * entry; otherwise a fixed default is used.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.errors.ErrorMessages;
import com.ralrorix.core.domain.model.errors.PaymentMessages;

import app.animation.MessageException;
import app.animation.ViewExtensionsKt;

import io.reactivex.functions.Consumer;

public final class PaymentVerificationErrorHandler implements Consumer {
    public final NonRecurringViewModel owner;

    public PaymentVerificationErrorHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.owner = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        String payment_VERIFICATION_FAILED;
        NonRecurringViewModel nonRecurringViewModel2 = this.owner;
        ViewExtensionsKt.logExceptionNote((Throwable) obj, "PaymentError: verifyRazorpaySubscriptionPurchase#doOnError ");
        nonRecurringViewModel2.discountIdLiveData.setValue("FAILURE");
        String str = "Payment Error: error in verifying signature";
        ErrorMessages errorMessages = nonRecurringViewModel2.errorMessagesLiveData.getValue();
        PaymentMessages payments = errorMessages == null ? null : errorMessages.getPayments();
        // Any null link keeps the default: no configuration, no payments section, or no message.
        // For example, a configuration without payments gives the default text.
        if (!(payments == null || (payment_VERIFICATION_FAILED = payments.getPAYMENT_VERIFICATION_FAILED()) == null)) {
            str = payment_VERIFICATION_FAILED;
        }
        nonRecurringViewModel2.postError(new MessageException(str, false, 2));
    }
}
