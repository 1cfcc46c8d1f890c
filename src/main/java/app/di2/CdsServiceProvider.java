/*
 * Supplies the CdsApi service: each get() resolves a Retrofit from the injected provider, asks
 * Logger.createService for the CdsApi interface with a descriptive label, and casts the result to
 * CdsApi.
 */
package app.di2;

import app.auth.listener.CdsApi;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CdsServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CdsServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", CdsApi.class, "retrofit.create(CDSService::class.java)");
        return (CdsApi) createService;
    }
}
