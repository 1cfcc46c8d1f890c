package app.di;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Client variant that attaches the child token interceptor to the shared upstream client.
 */
public final class InterceptorClientProvider implements x.a.a {
    public final ApiConfig module;
    public final x.a.a<OkHttpClient> upstreamProvider;
    public final x.a.a<ChildTokenInterceptor> interceptorProvider;

    public InterceptorClientProvider(ApiConfig module, x.a.a<OkHttpClient> upstreamProvider, x.a.a<ChildTokenInterceptor> interceptorProvider) {
        this.module = module;
        this.upstreamProvider = upstreamProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        OkHttpClient upstream = this.upstreamProvider.get();
        ChildTokenInterceptor interceptor = this.interceptorProvider.get();
        Objects.requireNonNull(apiConfig);
        // Only this interceptor is added; the upstream client's own interceptors stay and run
        // first.
        OkHttpClient client = upstream.newBuilder().addInterceptor(interceptor).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
