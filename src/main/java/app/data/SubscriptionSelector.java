package app.data;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Combiner keeping the subscription and dropping the second value.
 */
public final class SubscriptionSelector implements w.c.y.b {
    public static final SubscriptionSelector INSTANCE = new SubscriptionSelector();

    @Override // w.c.y.b
    public final Object a(Object obj, Object obj2) {
        Subscription t1 = (Subscription) obj;
        return t1;
    }
}
