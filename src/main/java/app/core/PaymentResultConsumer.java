/*
 * Acts on a boolean from an RxJava stream. False shows a network error message on the activity,
 * using its payment error text or else the no_internet string. True resets the activity's payment
 * state, then runs the supplied work.
 */
package app.core;

import com.ralrorix.core.domain.model.errors.PaymentMessages;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

import app.ui.input.DimensionUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class PaymentResultConsumer implements Consumer {
    public final RazorPayPaymentActivity activity;
    public final Function0 doWork;

    public PaymentResultConsumer(RazorPayPaymentActivity activity, Function0 doWork) {
        this.activity = activity;
        this.doWork = doWork;
    }

    @Override
    public final void accept(Object value) {
        RazorPayPaymentActivity activity = this.activity;
        Function0 doWork = this.doWork;
        // A null value makes the unboxing in the check below throw NullPointerException.
        Boolean isPaymentProcessed = (Boolean) value;
        if (!isPaymentProcessed) {
            PaymentMessages payments = activity.errorMessages.getPayments();
            String NETWORK_ERROR = null;
            if (payments != null) {
                NETWORK_ERROR = payments.getNETWORK_ERROR();
            }
            // Missing payments and a missing NETWORK_ERROR text both fall back to the localized
            // no_internet resource.
            if (NETWORK_ERROR == null) {
                NETWORK_ERROR = activity.getString(R.string.no_internet);
            }
            DimensionUtils.showMessage(activity, NETWORK_ERROR, null, null, null, 0, 30);
        } else {
            // The state is reset before doWork runs, so the work always starts from a cleared
            // payment state.
            activity.resetPaymentState();
            doWork.invoke();
        }
    }
}
