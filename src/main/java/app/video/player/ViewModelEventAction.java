/*
 * Rx action that, when run, passes the HideLoadingFlags reducer to the view model's setState and
 * holds no other state.
 */
package app.video.player;

import io.reactivex.functions.Action;

public final class ViewModelEventAction implements Action {

    public final VideoPlayerViewModel viewModel;


    public ViewModelEventAction(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setState(HideLoadingFlags.INSTANCE);
    }
}
