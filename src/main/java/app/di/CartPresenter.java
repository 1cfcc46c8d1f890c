/*
 * Supplies an OkHttpClient derived from the injected upstream client, with the injected
 * DeviceAuthInterceptor and TokenAuthenticator added. All three dependencies are fetched before
 * the module null check.
 */
package app.di;

import app.auth.listener.TokenAuthenticator;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class CartPresenter implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<DeviceAuthInterceptor> interceptorProvider;
    public final javax.inject.Provider<TokenAuthenticator> authenticatorProvider;

    public CartPresenter(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<DeviceAuthInterceptor> interceptorProvider, javax.inject.Provider<TokenAuthenticator> authenticatorProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.interceptorProvider = interceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        OkHttpClient upstream = this.upstreamProvider.get();
        DeviceAuthInterceptor interceptor = this.interceptorProvider.get();
        TokenAuthenticator authenticator = this.authenticatorProvider.get();
        Objects.requireNonNull(apiConfig);
        // newBuilder() starts from the upstream client's settings, so the new client keeps its
        // interceptors and shares its connection pool. The added interceptor runs after those, and
        // OkHttp calls the authenticator when a response comes back 401.
        OkHttpClient client = upstream.newBuilder().addInterceptor(interceptor).authenticator(authenticator).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
