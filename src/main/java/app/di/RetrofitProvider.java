/*
 * Builds the Retrofit instance for the API base URL in ApiConfig. It reads and writes JSON through
 * the injected Moshi converter factory, and service calls return RxJava 2 types. The OkHttp client
 * comes from the injected provider.
 */
package app.di;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider implements Provider {
    public final Provider<MoshiConverterFactory> factoryProvider;
    public final ApiConfig module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(ApiConfig apiConfig, Provider<OkHttpClient> provider, Provider<MoshiConverterFactory> provider2) {
        this.module = apiConfig;
        this.okHttpClientProvider = provider;
        this.factoryProvider = provider2;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        // DoubleCheck.lazy wraps the provider so the client is fetched at most once per wrapper.
        // Here it is read only once, right away, when the builder is given the client.
        Lazy<OkHttpClient> okHttpClient = DoubleCheck.lazy(this.okHttpClientProvider);
        MoshiConverterFactory factory = this.factoryProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(apiConfig.baseUrl);
        builder.addConverterFactory(factory);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.client(okHttpClient.get()).build();
    }
}
