/*
 * Supplies the ApiMarker service: each get() pulls a Retrofit from the injected provider, hands it
 * to Logger.createService with the ApiMarker interface and a label, and casts the result.
 */
package app.di2;

import app.auth.listener.ApiMarker;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", ApiMarker.class, "retrofit.create(ApiService::class.java)");
        return (ApiMarker) createService;
    }
}
