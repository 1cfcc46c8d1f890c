/*
 * Supplies an OkHttpClient built from the injected upstream client plus one more interceptor, a
 * TokenHeaderInterceptor wrapped around the injected AuthTokenDataSource. Each get() fetches both
 * dependencies and builds a new client.
 */
package app.di;

import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.TokenHeaderInterceptor;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class DataSourceClientProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<AuthTokenDataSource> dataSourceProvider;

    public DataSourceClientProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<AuthTokenDataSource> dataSourceProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        OkHttpClient upstream = this.upstreamProvider.get();
        AuthTokenDataSource dataSource = this.dataSourceProvider.get();
        Objects.requireNonNull(apiConfig);
        // The interceptor is created here rather than injected, so each client gets its own
        // instance over the same data source. It runs after any interceptors the upstream client
        // already carries.
        OkHttpClient client = upstream.newBuilder().addInterceptor(new TokenHeaderInterceptor(dataSource)).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
