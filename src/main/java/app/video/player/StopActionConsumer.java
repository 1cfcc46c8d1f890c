/*
 * Subscribe-time consumer that applies ShowLoadingFlags to the view model state when the stream is
 * subscribed, the same effect as ClearCacheActionConsumer.
 */
package app.video.player;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StopActionConsumer implements Consumer {
    public final VideoPlayerViewModel presenter;

    public StopActionConsumer(VideoPlayerViewModel videoPlayerViewModel) {
        this.presenter = videoPlayerViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        com.airbnb.mvrx.MavericksViewModel videoPlayerViewModel = this.presenter;
        Disposable disposable = (Disposable) o;
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        // The state change is queued on each subscription, so resubscribing the same stream
        // applies the flags again.
        videoPlayerViewModel.setState(ShowLoadingFlags.INSTANCE);
    }
}
