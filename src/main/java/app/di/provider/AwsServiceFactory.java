/*
 * Returns a RewardsActivityApi implementation created by the Retrofit that retrofitProvider
 * supplies, with a fresh proxy on each get() call.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.RewardsActivityApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AwsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AwsServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create throws IllegalArgumentException if RewardsActivityApi is not an
        // interface; the check just before rejects a null Retrofit.
        Object create = retrofit.create(RewardsActivityApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AWSService::class.java)");
        return (RewardsActivityApi) create;
    }
}
