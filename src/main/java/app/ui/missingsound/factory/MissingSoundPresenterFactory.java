/*
 * Each get() call resolves an AppRepository from the injected provider and returns a new
 * MissingSoundViewModel built on it.
 */
package app.ui.missingsound.factory;

import app.data.AppRepository;

import javax.inject.Provider;

public final class MissingSoundPresenterFactory implements Provider {
    public final Provider<AppRepository> appComponentProvider;

    public MissingSoundPresenterFactory(Provider<AppRepository> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public Object get() {
        AppRepository appComponent = appComponentProvider.get();
        return new MissingSoundViewModel(appComponent);
    }
}
