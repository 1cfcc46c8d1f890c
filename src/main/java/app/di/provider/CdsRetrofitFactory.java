/*
 * Builds a Retrofit that targets ServerSettings.baseUrl(), decodes bodies with the injected Moshi
 * converter and adapts calls to RxJava 2 types. It sends requests through the injected
 * OkHttpClient, and each get() call builds a new Retrofit.
 */
package app.di.provider;

import java.util.Objects;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class CdsRetrofitFactory implements Provider {
    public final Provider<retrofit2.converter.moshi.MoshiConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final EmptyState module;

    public CdsRetrofitFactory(EmptyState emptyState, Provider<OkHttpClient> provider, Provider<retrofit2.converter.moshi.MoshiConverterFactory> provider2) {
        this.module = emptyState;
        this.clientProvider = provider;
        this.converterFactoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        EmptyState emptyState = this.module;
        // DoubleCheck.lazy fetches the client at most once per Lazy. The Lazy is created and read
        // within this same call, so the client is still resolved on every get().
        Lazy okHttpClientLazy = DoubleCheck.lazy(this.clientProvider);
        retrofit2.converter.moshi.MoshiConverterFactory converterFactory = this.converterFactoryProvider.get();
        Objects.requireNonNull(emptyState);
        Intrinsics.checkNotNullParameter(okHttpClientLazy, "okHttpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "factory");
        // Retrofit throws IllegalArgumentException for a null or unparsable base URL, or for one
        // whose path does not end in a slash, so ServerSettings.baseUrl() must meet those rules.
        Retrofit build = new Retrofit.Builder().baseUrl(app.di.ServerSettings.baseUrl()).addConverterFactory(converterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client((OkHttpClient) okHttpClientLazy.get()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .baseUrl(AppConstants.CDS_BASE_ENDPOINT)\n            .addConverterFactory(factory)\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n            .client(okHttpClient.get())\n            .build()");
        return build;
    }
}
