/*
 * Supplies the ServiceMarker service: get() takes a Retrofit from the injected provider, hands it
 * to Logger.createService together with the ServiceMarker interface and a label, and casts the
 * returned object to ServiceMarker.
 */
package app.di2;

import app.auth.listener.ServiceMarker;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreSchoolServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PreSchoolServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", ServiceMarker.class, "retrofit.create(PreSchoolService::class.java)");
        return (ServiceMarker) createService;
    }
}
