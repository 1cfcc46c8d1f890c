/*
 * Rx consumer run on subscription that applies the SetErrorFlag reducer to the view model state
 * and ignores the disposable.
 */
package app.video.player;

public final class LoadingStartConsumer implements io.reactivex.functions.Consumer {

    public final VideoPlayerViewModel viewModel;

    public LoadingStartConsumer(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final void accept(Object disposable) {
        this.viewModel.setState(SetErrorFlag.INSTANCE);
    }
}
