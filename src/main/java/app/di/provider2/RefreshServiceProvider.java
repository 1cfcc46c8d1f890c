/*
 * Creates the AccessRefreshApi implementation from the injected Retrofit instance on every get
 * call.
 */
package app.di.provider2;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.listener.AccessRefreshApi;

public final class RefreshServiceProvider implements Provider {
    /**
     * The Retrofit provider is read only inside get, so the client is obtained lazily when the API
     * is requested.
     */
    public final Provider<Retrofit> retrofitProvider;

    public RefreshServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Creates the service interface from the injected Retrofit instance
        return java.util.Objects.requireNonNull(this.retrofitProvider.get().create(AccessRefreshApi.class), "retrofit.create(CDSAccessRefreshService::class.java)");
    }
}
