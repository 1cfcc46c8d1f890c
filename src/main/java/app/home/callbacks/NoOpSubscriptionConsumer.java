/*
 * Accepts a Subscription and does nothing with it, as a shared success handler for streams where
 * only completion matters.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;

public final class NoOpSubscriptionConsumer implements Consumer {
    public static final NoOpSubscriptionConsumer INSTANCE = new NoOpSubscriptionConsumer();

    @Override
    public final void accept(Object o) {
        Subscription subscription = (Subscription) o;
        //do nothing
    }
}
