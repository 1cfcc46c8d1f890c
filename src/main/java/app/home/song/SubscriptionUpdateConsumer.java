/*
 * Stores an emitted Subscription in SongViewModel.subscription, which LockedItemClickListener
 * passes to the paywall check, after setting subscriptionFetch to true.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;

public final class SubscriptionUpdateConsumer implements Consumer {
    public final SongViewModel owner;

    public SubscriptionUpdateConsumer(SongViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Subscription subscription = (Subscription) obj;
        // setValue must be called on the main thread.
        this.owner.subscriptionFetch.setValue(Boolean.TRUE);
        this.owner.subscription = subscription;
    }
}
