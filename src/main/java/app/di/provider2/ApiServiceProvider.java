/*
 * Creates the ApiMarker Retrofit service from whatever Retrofit the given provider returns, on
 * every get(). It adds no caching itself; ActivityComponent wraps it in DoubleCheck.
 */
package app.di.provider2;

import app.auth.listener.ApiMarker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider<ApiMarker> {
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiMarker get() {

        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(ApiMarker.class);

    }
}
