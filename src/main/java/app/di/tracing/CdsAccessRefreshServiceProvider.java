/*
 * Supplies the AccessRefreshApi service that TracingComponent feeds into its token authenticator,
 * created from the injected Retrofit.
 */
package app.di.tracing;

import app.auth.listener.AccessRefreshApi;

import retrofit2.Retrofit;

public final class CdsAccessRefreshServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public CdsAccessRefreshServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Cached by TracingComponent, so the authenticator and any later users share one proxy.
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(AccessRefreshApi.class),
                "retrofit.create(CDSAccessRefreshService::class.java)");
    }
}
