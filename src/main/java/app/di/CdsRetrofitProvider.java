package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Builds the Retrofit instance for the internal endpoint, using the injected converter and an Rx
 * call adapter.
 */
public final class CdsRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<b0.h0.a.a> factoryProvider;

    public CdsRetrofitProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<b0.h0.a.a> factoryProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        // The client is wrapped lazily, so the upstream client is only created when the Retrofit
        // build asks for it.
        dagger.Lazy okHttpClient = dagger.internal.DoubleCheck.lazy(this.upstreamProvider);
        b0.h0.a.a factory = this.factoryProvider.get();
        Objects.requireNonNull(apiConfig);
        b0.b0_2.b builder = new b0.b0_2.b();
        // Retrofit requires the base URL to end in a slash for relative endpoint paths to resolve
        // under it.
        builder.a("https://api-internal.kidslearning.example/");
        builder.d.add(factory);
        b0.g0.a.g_2 callAdapterFactory = b0.g0.a.g_2.b();
        builder.e.add(callAdapterFactory);
        return g.d.c.a.a.q0(builder, (OkHttpClient) okHttpClient.get(),
                "Builder()\n            .baseUrl(AppConstants.CDS_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
    }
}
