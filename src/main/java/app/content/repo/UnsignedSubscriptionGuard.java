/*
 * Guard in a Subscription stream. A subscription whose userNotSignedUp check is true is turned
 * into a UserNotSignedUpException, so the stream fails. Any other subscription passes through
 * unchanged.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Subscription;

import app.animation.UserNotSignedUpException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedSubscriptionGuard implements Function<Subscription, Subscription> {
    public static final UnsignedSubscriptionGuard INSTANCE = new UnsignedSubscriptionGuard();

    public UnsignedSubscriptionGuard() {
    }

    public final Subscription apply(Subscription it) throws UserNotSignedUpException {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.userNotSignedUp()) {
            throw new UserNotSignedUpException();
        }
        return it;
    }
}
