package app.data;

import timber.log.Timber;

import java.util.List;

/**
 * Logs an order-id failure together with the product list that was sent.
 */
public final class OrderIdErrorLogger implements io.reactivex.functions.Consumer {
    public final List products;

    public OrderIdErrorLogger(List list) {
        this.products = list;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.products;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$products");
        String message = kotlin.jvm.internal.Intrinsics.stringPlus("Error while generating subscription orderId. requestbody: ", list);
        // Only logs, so the error is not passed on or handled here.
        Timber.log(0, th, message, new Object[0]);
    }
}
