/*
 * Function that calls userNotSignedUp on each emitted Subscription and then returns the same
 * object, so the value continues down the stream as it came in.
 */
package app.home.adapter;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Function;

public final class SubscriptionPassthroughMapper implements Function {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final Object apply(Object object) {
        Subscription subscription = (Subscription) object;
        subscription.userNotSignedUp();
        return subscription;
    }

    public SubscriptionPassthroughMapper(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
