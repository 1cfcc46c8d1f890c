/*
 * Builds the ServiceMarker API implementation from the injected Retrofit instance each time get is
 * called.
 */
package app.di.provider2;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.listener.ServiceMarker;

public final class PreSchoolServiceProvider implements Provider {
    /**
     * The Retrofit instance is obtained only inside get, not at construction, so it is resolved
     * lazily when the service is first requested.
     */
    public final Provider<Retrofit> retrofitProvider;

    public PreSchoolServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Creates the service interface from the injected Retrofit instance
        return java.util.Objects.requireNonNull(this.retrofitProvider.get().create(ServiceMarker.class), "retrofit.create(PreSchoolService::class.java)");
    }
}
