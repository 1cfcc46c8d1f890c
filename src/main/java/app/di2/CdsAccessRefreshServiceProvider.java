/*
 * Supplies the AccessRefreshApi service: each get() takes a Retrofit from the injected provider
 * and passes it, with the AccessRefreshApi interface and a label, to Logger.createService. The
 * cast throws ClassCastException if anything else comes back.
 */
package app.di2;

import app.auth.listener.AccessRefreshApi;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CdsAccessRefreshServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CdsAccessRefreshServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", AccessRefreshApi.class, "retrofit.create(CDSAccessRefreshService::class.java)");
        return (AccessRefreshApi) createService;
    }
}
