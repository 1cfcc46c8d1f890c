package app.di.provider2;

import android.app.Application;

import javax.inject.Provider;

/**
 * Builds the store from the application context; each get() calls the factory again unless a
 * DoubleCheck wraps the provider.
 */
public final class StoreProvider implements Provider<g.i.a.h.a.b.c> {
    public final Provider<Application> applicationProvider;

    public StoreProvider(Provider<Application> applicationProvider) {

        this.applicationProvider = applicationProvider;
    }

    @Override
    public g.i.a.h.a.b.c get() {

        Application application = this.applicationProvider.get();
        g.i.a.h.a.b.c googleAnalyticsWrapper = g.i.a.h.a.b.d.a(application);
        return googleAnalyticsWrapper;

    }
}
