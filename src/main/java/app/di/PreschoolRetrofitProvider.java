package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Retrofit for the preschool API, with the converter and an Rx call adapter.
 */
public final class PreschoolRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<b0.h0.a.a> factoryProvider;

    public PreschoolRetrofitProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<b0.h0.a.a> factoryProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        dagger.Lazy okHttpClient = dagger.internal.DoubleCheck.lazy(this.upstreamProvider);
        b0.h0.a.a factory = this.factoryProvider.get();
        Objects.requireNonNull(apiConfig);
        b0.b0_2.b builder = new b0.b0_2.b();
        // Shares the public API host with the AWS provider; keep the two in step.
        builder.a("https://api.kidslearning.example/");
        builder.d.add(factory);
        b0.g0.a.g_2 callAdapterFactory = b0.g0.a.g_2.b();
        builder.e.add(callAdapterFactory);
        return g.d.c.a.a.q0(builder, (OkHttpClient) okHttpClient.get(),
                "Builder()\n            .baseUrl(AppConstants.PRESCHOOL_API_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
    }
}
