/*
 * Success callback that logs, at debug level, the order id carried in a GenericCDSResponse's data.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SubscriptionOrderLogger implements Consumer {
    public static final SubscriptionOrderLogger INSTANCE = new SubscriptionOrderLogger();

    @Override
    public final void accept(Object obj) {
        OrderIdResponse orderIdResponse = (OrderIdResponse) ((GenericCDSResponse) obj).getData();
        // When the data is null, stringPlus appends the text null to the message rather than
        // failing.
        Timber.d(Intrinsics.stringPlus("Subscription orderId successfully generated. ", orderIdResponse == null ? null : orderIdResponse.getOrderId()), new Object[0]);
    }
}
