package app.di2;

import app.auth.listener.RewardsActivityApi;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AwsServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        // The last string is only a label passed to Logger. The service interface actually
        // created is RewardsActivityApi.
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", RewardsActivityApi.class, "retrofit.create(AWSService::class.java)");
        return (RewardsActivityApi) createService;
    }
}
