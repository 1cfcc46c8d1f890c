package app.video.player;

import w.c.y.a;

public final class ViewModelClearAction implements a {

    public final VideoPlayerViewModel viewModel;

    public ViewModelClearAction(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final void run() {
        // Sends the reset-loading reducer to the view model when the stream finishes.
        this.viewModel.f(ResetLoadingFlags.INSTANCE);
    }
}
