/*
 * Debug-logs a successful signature check, putting the response and the request model into one
 * message through their string forms; neither value is changed or inspected.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel;

import io.reactivex.functions.Consumer;

public final class SignatureVerifiedLogger implements Consumer {
    public final VerifyPaymentRequestModel requestBody;

    public SignatureVerifiedLogger(VerifyPaymentRequestModel verifyPaymentRequestModel) {
        this.requestBody = verifyPaymentRequestModel;
    }

    @Override
    public final void accept(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        String message = "Signature verified successfully for " + response + ". " + requestBody;
        Timber.d(message, new Object[0]);
    }
}
