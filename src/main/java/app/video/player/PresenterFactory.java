/*
 * Creates a VideoPlayerViewModel from an initial state plus repositories pulled from
 * PresenterDependencies at creation time.
 */
package app.video.player;

import app.di.ViewModelCreator;
import video.data.BaseContentRepository;

public final class PresenterFactory implements ViewModelCreator {
    public final PresenterDependencies dependencies;

    public PresenterFactory(PresenterDependencies presenterDependencies) {
        this.dependencies = presenterDependencies;
    }

    @Override // app.di.ViewModelCreator
    public com.airbnb.mvrx.MavericksViewModel createViewModel(com.airbnb.mvrx.MavericksState viewState) {
        // The cast requires the incoming state to be a VideoPlayerState; any other state type
        // throws ClassCastException.
        VideoPlayerState videoPlayerState = (VideoPlayerState) viewState;
        PresenterDependencies presenterDependencies = this.dependencies;
        BaseContentRepository baseContentRepository = presenterDependencies.featureRepositoryProvider.get();
        // Arguments go in the order feature repository, state, then data repository, matching the
        // VideoPlayerViewModel constructor.
        return new VideoPlayerViewModel(baseContentRepository, videoPlayerState, presenterDependencies.dataRepositoryProvider.get());
    }
}
