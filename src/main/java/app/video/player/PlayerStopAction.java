/*
 * Action that applies ClearItemsLoadingReducer to the view model state when the stream it is
 * attached to invokes it.
 */
package app.video.player;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStopAction implements Action {
    public final VideoPlayerViewModel presenter;

    public PlayerStopAction(VideoPlayerViewModel videoPlayerViewModel) {
        this.presenter = videoPlayerViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        com.airbnb.mvrx.MavericksViewModel videoPlayerViewModel = this.presenter;
        Intrinsics.checkNotNullParameter(videoPlayerViewModel, "this$0");
        // Mavericks setState queues the reducer on the view model instead of changing the state
        // synchronously within this call.
        videoPlayerViewModel.setState(ClearItemsLoadingReducer.INSTANCE);
    }
}
