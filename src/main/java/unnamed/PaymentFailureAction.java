/*
 * Zero-argument callback with two uses chosen by id, both returning Unit. Id 0 reads the payment
 * response held by the activity's subscription view model. When one is present, it records whether
 * it is a subscription, ends the options fragment's loading state, and hands the stored
 * subscription or order response to the activity's matching static processing method. Id 1 starts
 * the support email intent from the failure dialog. Any other id throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import app.animation.SupportIntents;

import com.ralrorix.core.domain.model.payments.RazorPayPaymentResponse;
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse;
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse;
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentFailureAction extends Lambda implements Function0 {
    public final int id;
    /**
     * The payment activity for id 0 or the failure dialog for id 1; the wrong kind fails the cast
     * when invoked.
     */
    public final Object target;

    public PaymentFailureAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RazorpaySubscriptionResponse subscriptionResponse;
        OrderIdResponse orderResponse;
        int i = this.id;
        if (i == 0) {
            RazorPayPaymentResponse response = ((RazorPayPaymentActivity) this.target).getSubscriptionViewModel().paymentResponseData.getValue();
            // A null payment response skips the whole branch and leaves the loading state as it
            // was.
            if (response != null) {
                Object obj = this.target;
                // Each branch sets isSubscription and ends loading before it looks at the stored
                // response, so loading ends even if that response is missing.
                if (response.isSubscription()) {
                    ((RazorPayPaymentActivity) obj).isSubscription = true;
                    ((RazorPayPaymentActivity) obj).getPaymentOptionsFragment().hideLoading();
                    ((RazorPayPaymentActivity) obj).getPaymentOptionsFragment().isLoading.setValue(Boolean.FALSE);
                    LiveData<RazorpaySubscriptionResponse> liveData = ((RazorPayPaymentActivity) obj).getSubscriptionViewModel().subscriptionResponseData;
                    // The subscription response is processed only when the LiveData object exists
                    // and currently holds a value.
                    if (!(liveData == null || (subscriptionResponse = liveData.getValue()) == null)) {
                        RazorPayPaymentActivity.processRazorpaySubscription((RazorPayPaymentActivity) obj, subscriptionResponse);
                    }
                } else {
                    ((RazorPayPaymentActivity) obj).isSubscription = false;
                    ((RazorPayPaymentActivity) obj).getPaymentOptionsFragment().hideLoading();
                    ((RazorPayPaymentActivity) obj).getPaymentOptionsFragment().isLoading.setValue(Boolean.FALSE);
                    LiveData<OrderIdResponse> liveData2 = ((RazorPayPaymentActivity) obj).getSubscriptionViewModel().orderResponseData;
                    // Same guard for the one-time order: a null LiveData or a null value skips
                    // processRazorPayOrder.
                    if (!(liveData2 == null || (orderResponse = liveData2.getValue()) == null)) {
                        RazorPayPaymentActivity.processRazorPayOrder((RazorPayPaymentActivity) obj, orderResponse);
                    }
                }
            }
        } else if (i == 1) {
            ((TransactionFailureStatusDialog) this.target).startActivity(SupportIntents.INSTANCE.getSupportEmailIntent());
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
