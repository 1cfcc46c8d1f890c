/*
 * Lets a subscription through unchanged unless it reports the user as not signed up. In that case
 * it throws UserNotSignedUpException, which RxJava delivers downstream as an error.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Subscription;

import app.animation.UserNotSignedUpException;

public final class SubscriptionCheck implements io.reactivex.functions.Function<Object, Subscription> {
    public static final SubscriptionCheck INSTANCE = new SubscriptionCheck();

    public SubscriptionCheck() {
    }

    @Override
    public final Subscription apply(Object obj) throws UserNotSignedUpException {
        Subscription subscription = (Subscription) obj;
        if (subscription.userNotSignedUp()) {
            throw new UserNotSignedUpException();
        }
        return subscription;
    }
}
