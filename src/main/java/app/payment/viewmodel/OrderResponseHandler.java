/*
 * Stores an order id response in the view model's orderIdLiveData. When the payment method
 * captured at construction is non-empty, it first tags the response with that method. A failure
 * while publishing is logged at debug level rather than passed on.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse;

import io.reactivex.functions.Consumer;

public final class OrderResponseHandler implements Consumer {
    public final String $method;
    public final NonRecurringViewModel owner;

    public OrderResponseHandler(String str, NonRecurringViewModel nonRecurringViewModel) {
        this.$method = str;
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.$method;
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        // An empty method string leaves the response's own payment method as it is; null data
        // skips the tagging.
        if (str.length() != 0) {
            OrderIdResponse orderIdResponse = (OrderIdResponse) genericCDSResponse.getData();
            if (orderIdResponse != null) {
                orderIdResponse.setPaymentMethod(str);
            }
        }
        try {
            androidx.lifecycle.MutableLiveData mutableLiveData = nonRecurringViewModel.orderIdLiveData;
            Object data = genericCDSResponse.getData();
            // Null data throws here and lands in the catch, so orderIdLiveData keeps its previous
            // value; an exception from setValue is caught the same way.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            mutableLiveData.setValue(data);
        } catch (Exception e) {
            Forest.d(kotlin.jvm.internal.Intrinsics.stringPlus("Failed to save order LiveData ", e), new Object[0]);
        }
    }
}
