/*
 * Logs a payment verification failure at error level, with the throwable and the request model
 * held at construction added through its string form, so the log shows which request failed.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel;

import io.reactivex.functions.Consumer;

public final class VerifyPaymentErrorConsumer implements Consumer {
    public final VerifyPaymentRequestModel requestBody;

    public VerifyPaymentErrorConsumer(VerifyPaymentRequestModel verifyPaymentRequestModel) {
        this.requestBody = verifyPaymentRequestModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String message = "Error while verifying payment. requestModel: " + requestBody;
        Timber.e(throwable, message, new Object[0]);
    }
}
