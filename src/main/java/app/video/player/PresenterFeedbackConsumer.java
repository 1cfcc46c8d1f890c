/*
 * Subscribe-time consumer that applies SetItemsLoadingReducer to the view model as soon as the
 * stream is subscribed, before any item arrives.
 */
package app.video.player;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFeedbackConsumer implements Consumer {
    public final VideoPlayerViewModel presenter;

    public PresenterFeedbackConsumer(VideoPlayerViewModel videoPlayerViewModel) {
        this.presenter = videoPlayerViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        com.airbnb.mvrx.MavericksViewModel videoPlayerViewModel = this.presenter;
        Disposable disposable = (Disposable) o;
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        // The Disposable only signals that subscription happened; the state change runs once for
        // each subscription.
        videoPlayerViewModel.setState(SetItemsLoadingReducer.INSTANCE);
    }
}
