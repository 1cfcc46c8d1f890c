/*
 * Supplies an OkHttpClient made from the injected upstream client with the injected
 * ChildTokenInterceptor appended and no other change.
 */
package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class InterceptorClientProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<OkHttpClient> upstreamProvider;
    public final javax.inject.Provider<ChildTokenInterceptor> interceptorProvider;

    public InterceptorClientProvider(ApiConfig module, javax.inject.Provider<OkHttpClient> upstreamProvider, javax.inject.Provider<ChildTokenInterceptor> interceptorProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        OkHttpClient upstream = this.upstreamProvider.get();
        // Both dependencies are obtained before the module null check, so with a null module they
        // are still created before the failure.
        ChildTokenInterceptor interceptor = this.interceptorProvider.get();
        Objects.requireNonNull(apiConfig);
        // The interceptor is added after the ones the upstream client already has, so it sees each
        // request after they have run.
        OkHttpClient client = upstream.newBuilder().addInterceptor(interceptor).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
