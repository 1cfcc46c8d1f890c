/*
 * Supplies the CdsApi Retrofit service, created from the Retrofit the injected provider returns.
 */
package app.di.tracing;

import app.auth.listener.CdsApi;

import retrofit2.Retrofit;

public final class CdsServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public CdsServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Left uncached by TracingComponent, so every get() makes a new proxy over the cached CDS
        // Retrofit.
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(CdsApi.class),
                "retrofit.create(CDSService::class.java)");
    }
}
