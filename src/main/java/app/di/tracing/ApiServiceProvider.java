/*
 * Supplies the ApiMarker Retrofit service, created on demand from the Retrofit that the injected
 * provider returns.
 */
package app.di.tracing;

import app.auth.listener.ApiMarker;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Each call runs create() again; TracingComponent wraps this provider in DoubleCheck, so
        // in that graph it runs once.
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(ApiMarker.class),
                "retrofit.create(ApiService::class.java)");
    }
}
