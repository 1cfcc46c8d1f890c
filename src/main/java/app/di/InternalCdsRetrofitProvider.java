/*
 * Creates a new Retrofit instance on each get(). It uses the server base URL, the injected Moshi
 * converter factory, an RxJava 2 call adapter so services can return RxJava types, and the
 * injected upstream OkHttpClient. The module must be non-null.
 */
package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class InternalCdsRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider;

    public InternalCdsRetrofitProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> factoryProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        // Wrapping the provider in DoubleCheck.lazy means the upstream client is not requested
        // until it is handed to the builder, after the converter factory is fetched and the module
        // is checked.
        dagger.Lazy okHttpClient = dagger.internal.DoubleCheck.lazy(this.upstreamProvider);
        retrofit2.converter.moshi.MoshiConverterFactory factory = this.factoryProvider.get();
        Objects.requireNonNull(apiConfig);
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(ServerSettings.baseUrl());
        builder.addConverterFactory(factory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        retrofit2.Retrofit retrofit = builder.client((OkHttpClient) okHttpClient.get()).build();
        // Throws NullPointerException with this text if the built Retrofit were null; the text
        // serves only as the error message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .baseUrl(AppConstants.CDS_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
        return retrofit;
    }
}
