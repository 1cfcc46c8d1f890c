/*
 * Builds the CdsApi service from the supplied Retrofit, calling create on each get().
 * ActivityComponent scopes it over the authenticated CDS Retrofit.
 */
package app.di.provider2;

import app.auth.listener.CdsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CdsServiceProvider implements Provider<CdsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public CdsServiceProvider(Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CdsApi get() {

        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(CdsApi.class);

    }
}
