package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse;

/**
 * Attaches the chosen payment method to the subscription order and publishes the order.
 */
public final class RazorpaySubscriptionHandler implements w.c.y.e {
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
        j.z.c.i.e(method, "$method");
        j.z.c.i.e(this_run, "this$0");
        // An empty method string leaves any payment method already on the response untouched.
        if (method.length() != 0) {
            RazorpaySubscriptionResponse data = (RazorpaySubscriptionResponse) it.getData();
            if (data != null) {
                data.setPaymentMethod(method);
            }
        }
        u.r.y_2 subscriptionOrderLiveData = this_run.subscriptionOrderLiveData;
        Object order = it.getData();
        // A response without data fails here before anything is published.
        j.z.c.i.c(order);
        subscriptionOrderLiveData.l(order);
    }
}
