/*
 * Rx action that applies the ClearErrorFlag reducer. FavoriteToggleClickListener uses it in
 * doFinally, so it runs after success or error.
 */
package app.video.player;

import io.reactivex.functions.Action;

public final class ViewModelStateAction implements Action {

    public final VideoPlayerViewModel viewModel;


    public ViewModelStateAction(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    public final void run() {
        this.viewModel.setState(ClearErrorFlag.INSTANCE);
    }
}
