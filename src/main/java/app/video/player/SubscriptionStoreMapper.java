/*
 * Pass-through mapper that records each emitted Subscription on the view model's subscription
 * field and returns it unchanged, so later code can read the latest value.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStoreMapper implements Function {
    public final VideoPlayerViewModel presenter;

    public SubscriptionStoreMapper(VideoPlayerViewModel videoPlayerViewModel) {
        this.presenter = videoPlayerViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        VideoPlayerViewModel videoPlayerViewModel = this.presenter;
        Subscription subscription = (Subscription) o;
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(subscription, "it");
        // Each emission overwrites the field, so only the most recent subscription is kept.
        videoPlayerViewModel.subscription = subscription;
        return subscription;
    }
}
