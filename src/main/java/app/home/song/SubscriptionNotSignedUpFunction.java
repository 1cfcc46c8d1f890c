/*
 * Maps a Subscription to the same instance after calling userNotSignedUp on it; any value that
 * call returns is discarded, so only its effect on the object counts.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Function;

public final class SubscriptionNotSignedUpFunction implements Function {
    public final ThemeViewModel owner;

    public SubscriptionNotSignedUpFunction(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Subscription subscription = (Subscription) obj;
        subscription.userNotSignedUp();
        return subscription;
    }
}
