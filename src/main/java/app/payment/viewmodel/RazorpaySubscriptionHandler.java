/*
 * Stores a Razorpay subscription order in the view model, first stamping it with the chosen
 * payment method when one was given.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse;

public final class RazorpaySubscriptionHandler implements io.reactivex.functions.Consumer {
    public final String method;
    public final NonRecurringViewModel viewModel;

    public RazorpaySubscriptionHandler(String method, NonRecurringViewModel nonRecurringViewModel) {
        this.method = method;
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        String method = this.method;
        NonRecurringViewModel this_run = this.viewModel;
        GenericCDSResponse it = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "$method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        // An empty method leaves the response's payment method as returned, while a value such as
        // "card" overwrites it. A null method has already failed the check above.
        if (method.length() != 0) {
            RazorpaySubscriptionResponse data = (RazorpaySubscriptionResponse) it.getData();
            if (data != null) {
                data.setPaymentMethod(method);
            }
        }
        androidx.lifecycle.MutableLiveData subscriptionOrderLiveData = this_run.subscriptionOrderLiveData;
        Object order = it.getData();
        // The order must be present; a response with no data fails here before the LiveData
        // changes.
        kotlin.jvm.internal.Intrinsics.checkNotNull(order);
        subscriptionOrderLiveData.setValue(order);
    }
}
