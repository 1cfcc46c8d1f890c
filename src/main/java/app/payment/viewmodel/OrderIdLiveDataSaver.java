/*
 * Stores an order-id response in NonRecurringViewModel.orderIdLiveData. When the captured $method
 * is not empty, it is first stamped onto the response as the payment method; an empty $method
 * leaves whatever payment method the response already carried.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse;

public final class OrderIdLiveDataSaver implements io.reactivex.functions.Consumer<GenericCDSResponse<OrderIdResponse>> {
    public final /* synthetic */ String $method;
    public final /* synthetic */ NonRecurringViewModel this$0;

    public OrderIdLiveDataSaver(String str, NonRecurringViewModel nonRecurringViewModel) {
        this.$method = str;
        this.this$0 = nonRecurringViewModel;
    }

    @Override
    public final void accept(GenericCDSResponse<OrderIdResponse> genericCDSResponse) {
        String str = this.$method;
        NonRecurringViewModel nonRecurringViewModel = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel, "this$0");
        // An empty method string means no override, and a null data payload is skipped here and
        // handled by the block below.
        if (!(str.length() == 0)) {
            OrderIdResponse data = genericCDSResponse.getData();
            if (data != null) {
                data.setPaymentMethod(str);
            }
        }
        // If data is null, checkNotNull throws NullPointerException and the catch turns it into a
        // debug log, so the LiveData keeps its previous value rather than receiving null. setValue
        // also requires the main thread.
        try {
            OrderIdResponse data2 = genericCDSResponse.getData();
            kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
            OrderIdResponse data3 = genericCDSResponse.getData();
            kotlin.jvm.internal.Intrinsics.checkNotNull(data3);
            nonRecurringViewModel.orderIdLiveData.setValue(data3);
        } catch (Exception e) {
            timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("Failed to save LiveData ", e), new Object[0]);
        }
    }
}
