/*
 * Supplies the RewardsActivityApi Retrofit service, created from the Retrofit the injected
 * provider returns.
 */
package app.di.tracing;

import app.auth.listener.RewardsActivityApi;

import retrofit2.Retrofit;

public final class AwsServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AwsServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // TracingComponent caches this provider, so create() runs only on the first get().
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(RewardsActivityApi.class),
                "retrofit.create(AWSService::class.java)");
    }
}
