/*
 * Supplies an OkHttpClient that copies the injected upstream client and appends a newly created
 * AuthHeaderInterceptor, which takes no arguments.
 */
package app.di;

import app.auth.listener.AuthHeaderInterceptor;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class DefaultClientProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;

    public DefaultClientProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        OkHttpClient upstream = this.upstreamProvider.get();
        Objects.requireNonNull(apiConfig);
        OkHttpClient client = upstream.newBuilder().addInterceptor(new AuthHeaderInterceptor()).build();
        // Throws NullPointerException with this message if the builder ever returned null, so
        // callers never get null back.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
