/*
 * A BiFunction that keeps the first value, cast to Subscription, and drops the second, so the
 * combined stream emits only the subscription.
 */
package app.data;

import com.ralrorix.core.domain.model.Subscription;

public final class SubscriptionSelector implements io.reactivex.functions.BiFunction {
    public static final SubscriptionSelector INSTANCE = new SubscriptionSelector();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Subscription t1 = (Subscription) obj;
        return t1;
    }
}
