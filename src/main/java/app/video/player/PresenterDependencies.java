/*
 * Holds the two repository providers that PresenterFactory reads each time it builds a
 * VideoPlayerViewModel; storing providers instead of instances defers the lookup until creation.
 */
package app.video.player;

import javax.inject.Provider;

import app.data.AppRepository;
import video.data.BaseContentRepository;

public final class PresenterDependencies {
    public final Provider<BaseContentRepository> featureRepositoryProvider;
    public final Provider<AppRepository> dataRepositoryProvider;

    public PresenterDependencies(Provider<BaseContentRepository> provider, Provider<AppRepository> provider2) {
        this.featureRepositoryProvider = provider;
        this.dataRepositoryProvider = provider2;
    }
}
