/*
 * Ignores its input and always returns the subscription captured at construction, so a stream step
 * can carry that subscription forward.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Function;

public final class SubscriptionPassThroughFunction implements Function {
    public final Subscription subscription;

    public SubscriptionPassThroughFunction(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final Object apply(Object o) {
        return subscription;
    }
}
