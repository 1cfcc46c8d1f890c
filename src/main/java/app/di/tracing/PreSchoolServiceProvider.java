/*
 * Supplies the ServiceMarker Retrofit service from the preschool Retrofit that TracingComponent
 * passes in.
 */
package app.di.tracing;

import app.auth.listener.ServiceMarker;

import retrofit2.Retrofit;

public final class PreSchoolServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public PreSchoolServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Cached by TracingComponent, so create() runs once and later get() calls return the same
        // proxy.
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(ServiceMarker.class),
                "retrofit.create(PreSchoolService::class.java)");
    }
}
