/*
 * Consumer for a GenericCDSResponse carrying a RazorpaySubscriptionResponse: it reads the
 * subscription's order id and writes it to the debug log, leaving the response untouched.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse;

/**
 * Side-effect consumer that logs the generated subscription order id; it passes nothing on and
 * changes nothing.
 */
public final class RazorpaySubscriptionIdLogger implements io.reactivex.functions.Consumer {
    /**
     * One shared instance is enough because accept keeps no state.
     */
    public static final RazorpaySubscriptionIdLogger instance = new RazorpaySubscriptionIdLogger();

    @Override
    public final void accept(Object Obj) {
        // Anything other than a GenericCDSResponse, or data of another type, makes a cast throw
        // ClassCastException.
        GenericCDSResponse it = (GenericCDSResponse) Obj;
        Object data = it.getData();
        // Fails fast when the response carries no data, so the cast below never sees null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
        // Log text is the fixed prefix followed by the order id.
        String message = kotlin.jvm.internal.Intrinsics.stringPlus("Subscription orderId successfully generated. ", ((RazorpaySubscriptionResponse) data).getId());
        // With an empty argument array Timber logs the message as it is, without format
        // substitution.
        Object[] args = new Object[0];
        Timber.d(message, args);
        Object data2 = it.getData();
        kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
        RazorpaySubscriptionResponse razorpaySubscriptionResponse = (RazorpaySubscriptionResponse) data2;
    }
}
