/*
 * Assembles a Retrofit instance per get() call from the server base URL, the injected Moshi
 * converter factory, an RxJava 2 call adapter and the injected OkHttpClient. The converter factory
 * is fetched before the module null check, and the client only after it.
 */
package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class PreschoolRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider;

    public PreschoolRetrofitProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        // The lazy wrapper defers the upstream client lookup until the builder's client() call, so
        // a failing module check means no client is ever requested.
        dagger.Lazy okHttpClient = dagger.internal.DoubleCheck.lazy(this.upstreamProvider);
        retrofit2.converter.moshi.MoshiConverterFactory factory = this.factoryProvider.get();
        Objects.requireNonNull(apiConfig);
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(ServerSettings.baseUrl());
        builder.addConverterFactory(factory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        retrofit2.Retrofit retrofit = builder.client((OkHttpClient) okHttpClient.get()).build();
        // Throws NullPointerException carrying this text only if build() returned null; otherwise
        // the text is never used.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(AppConstants.PRESCHOOL_API_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
        return retrofit;
    }
}
