/*
 * Subscribe-time consumer: when the stream hands over its Disposable, it applies ShowLoadingFlags
 * to the view model state, so the flags change as soon as the work is subscribed.
 */
package app.video.player;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheActionConsumer implements Consumer {
    public final VideoPlayerViewModel presenter;

    public ClearCacheActionConsumer(VideoPlayerViewModel videoPlayerViewModel) {
        this.presenter = videoPlayerViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        com.airbnb.mvrx.MavericksViewModel videoPlayerViewModel = this.presenter;
        Disposable disposable = (Disposable) o;
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        // setState takes a reducer object, which the Mavericks view model applies to its current
        // state rather than replacing the state directly.
        videoPlayerViewModel.setState(ShowLoadingFlags.INSTANCE);
    }
}
