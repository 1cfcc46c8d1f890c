/*
 * Builds a new Retrofit instance on each get() from the server base URL, the injected Moshi
 * converter factory for request and response bodies, an RxJava 2 call adapter and the injected
 * upstream OkHttpClient. The module must be non-null or the call fails.
 */
package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class AwsRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider;

    public AwsRetrofitProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        // DoubleCheck.lazy delays fetching the upstream client until the builder needs it, which
        // is after the module check, so a null module fails before any client is requested.
        dagger.Lazy okHttpClient = dagger.internal.DoubleCheck.lazy(this.upstreamProvider);
        retrofit2.converter.moshi.MoshiConverterFactory factory = this.factoryProvider.get();
        Objects.requireNonNull(apiConfig);
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(ServerSettings.baseUrl());
        builder.addConverterFactory(factory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        retrofit2.Retrofit retrofit = builder.client((OkHttpClient) okHttpClient.get()).build();
        // If build() returned null, this throws NullPointerException with this text as the
        // message; on success the text has no effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(AppConstants.AWS_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
        return retrofit;
    }
}
