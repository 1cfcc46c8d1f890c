package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse;

/**
 * Stores the created order in LiveData, tagged with the payment method when one was given.
 */
public final class OrderIdLiveDataSaver implements w.c.y.e<GenericCDSResponse<OrderIdResponse>> {
    public final /* synthetic */ String $method;
    public final /* synthetic */ NonRecurringViewModel this$0;

    public OrderIdLiveDataSaver(String str, NonRecurringViewModel nonRecurringViewModel2) {
        this.$method = str;
        this.this$0 = nonRecurringViewModel2;
    }

    @Override
    public final void accept(GenericCDSResponse<OrderIdResponse> genericCDSResponse) {
        String str = this.$method;
        NonRecurringViewModel nonRecurringViewModel2 = this.this$0;
        j.z.c.i.e(str, "$method");
        j.z.c.i.e(nonRecurringViewModel2, "this$0");
        // An empty method leaves the payment method set by the response unchanged.
        if (!(str.length() == 0)) {
            OrderIdResponse data = genericCDSResponse.getData();
            if (data != null) {
                data.setPaymentMethod(str);
            }
        }
        // A null data value throws at the check and is only logged, so no order is published.
        try {
            OrderIdResponse data2 = genericCDSResponse.getData();
            j.z.c.i.c(data2);
            OrderIdResponse data3 = genericCDSResponse.getData();
            j.z.c.i.c(data3);
            nonRecurringViewModel2.orderIdLiveData.l(data3);
        } catch (Exception e) {
            c0.a.a.d.a(j.z.c.i.j("Failed to save LiveData ", e), new Object[0]);
        }
    }
}
