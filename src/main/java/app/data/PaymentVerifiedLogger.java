/*
 * Consumer that logs at debug level through Timber a message holding the received response and the
 * payment request captured at construction, both in their toString form.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel;

import io.reactivex.functions.Consumer;

public final class PaymentVerifiedLogger implements Consumer {
    public final VerifySubscriptionPaymentRequestModel requestBody;

    @Override
    public final void accept(Object o) {
        GenericCDSResponse result = (GenericCDSResponse) o;
        String message = "Signature verified successfully for " + result + ". " + requestBody;
        Timber.d(message, new Object[0]);
    }

    public PaymentVerifiedLogger(VerifySubscriptionPaymentRequestModel requestBody) {
        this.requestBody = requestBody;
    }
}
