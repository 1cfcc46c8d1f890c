/*
 * Each get() call resolves an AppRepository from the injected provider and returns a new
 * MatchFollowingViewModel built on it.
 */
package app.ui.matchfollowing.factory;

import app.data.AppRepository;

import javax.inject.Provider;

public final class MatchTheFollowingDependencyFactory implements Provider {
    public final Provider<AppRepository> appComponentProvider;

    public MatchTheFollowingDependencyFactory(Provider<AppRepository> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public Object get() {
        AppRepository appComponent = appComponentProvider.get();
        return new MatchFollowingViewModel(appComponent);
    }
}
