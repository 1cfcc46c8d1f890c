/*
 * Passes a Subscription through unchanged after a null check; a null argument throws instead of
 * being returned.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionIdentityMapper implements Function {
    public static final SubscriptionIdentityMapper INSTANCE = new SubscriptionIdentityMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Subscription subscription = (Subscription) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Intrinsics.checkNotNullParameter(subscription, "it");
        return subscription;
    }
}
