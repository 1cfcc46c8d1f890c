/*
 * Rx action that, when run, passes the ResetLoadingFlags reducer to the view model's setState and
 * holds no other state.
 */
package app.video.player;

import io.reactivex.functions.Action;

public final class ViewModelClearAction implements Action {

    public final VideoPlayerViewModel viewModel;

    public ViewModelClearAction(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setState(ResetLoadingFlags.INSTANCE);
    }
}
