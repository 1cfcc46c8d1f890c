/*
 * Builds the RewardsActivityApi service from the supplied Retrofit, calling create on each get().
 * ActivityComponent scopes it over the Retrofit built on the client made by CartPresenter.
 */
package app.di.provider2;

import app.auth.listener.RewardsActivityApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsServiceProvider implements Provider<RewardsActivityApi> {
    public final Provider<Retrofit> retrofitProvider;

    public AwsServiceProvider(Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RewardsActivityApi get() {

        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(RewardsActivityApi.class);

    }
}
