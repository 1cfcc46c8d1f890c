/*
 * Logs a failure to generate a subscription id, with the throwable and the product id held at
 * construction, which the message labels as the request body.
 */
package app.data;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class SubscriptionIdErrorConsumer implements Consumer {
    public final String productId;

    public SubscriptionIdErrorConsumer(String str) {
        this.productId = str;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String message = "Error while generating subscriptionId. requestbody: " + productId;
        Timber.log(0, throwable, message, new Object[0]);
    }
}
