/*
 * Logs a payment-verification failure at error level, appending the captured request model's
 * string form to the message so the failing request appears in the log.
 */
package app.data;

import timber.log.Timber;

import app.animation.MessageException;
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel;

public final class PaymentVerificationErrorLogger implements io.reactivex.functions.Consumer {

    public final VerifySubscriptionPaymentRequestModel requestBody;

    @Override
    public final void accept(Object obj) {
        VerifySubscriptionPaymentRequestModel verifySubscriptionPaymentRequestModel = this.requestBody;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifySubscriptionPaymentRequestModel, "$requestBody");
        // stringPlus joins the fixed prefix with the model's toString; the null check above has
        // already rejected a null model.
        Timber.e(th, kotlin.jvm.internal.Intrinsics.stringPlus("Error while verifying payment. requestModel: ", verifySubscriptionPaymentRequestModel), new Object[0]);
        new MessageException("purchase failrue");
    }

    public PaymentVerificationErrorLogger(VerifySubscriptionPaymentRequestModel verifySubscriptionPaymentRequestModel) {
        this.requestBody = verifySubscriptionPaymentRequestModel;
    }
}
