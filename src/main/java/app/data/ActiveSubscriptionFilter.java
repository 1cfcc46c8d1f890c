/*
 * Predicate for subscriptions: true only when the user is signed up and DateUtils.isExpired
 * reports the expiry date as not past.
 */
package app.data;

import app.fragment.util.DateUtils;
import com.ralrorix.core.domain.model.Subscription;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveSubscriptionFilter implements Function {
    public static final ActiveSubscriptionFilter INSTANCE = new ActiveSubscriptionFilter();

    @Override
    public final Object apply(Object obj) {
        Subscription subscription = (Subscription) obj;
        Intrinsics.checkNotNullParameter(subscription, "it");
        // Either condition alone gives false: a subscription that is signed up but expired maps to
        // false, and so does one that is not signed up.
        return Boolean.valueOf((subscription.userNotSignedUp() || DateUtils.isExpired(subscription.getExpiryDate())) ? false : true);
    }
}
