/*
 * Builds an OkHttpClient that adds the token interceptor and the token authenticator to a base
 * client, with all three taken from injected providers. Each get() fetches all three dependencies
 * again and builds a new client from the base one.
 */
package app.di;

import app.auth.listener.TokenAuthenticator;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticatedClientProvider implements Provider {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<TokenAuthenticator> authenticatorProvider;
    public final Provider<AuthTokenInterceptor> interceptorProvider;
    public final ApiConfig module;

    public AuthenticatedClientProvider(ApiConfig apiConfig, Provider<OkHttpClient> provider, Provider<AuthTokenInterceptor> provider2, Provider<TokenAuthenticator> provider3) {
        this.module = apiConfig;
        this.clientProvider = provider;
        this.interceptorProvider = provider2;
        this.authenticatorProvider = provider3;
    }

    @Override
    public Object get() {
        OkHttpClient okHttpClient = this.clientProvider.get();
        AuthTokenInterceptor authTokenInterceptor = this.interceptorProvider.get();
        TokenAuthenticator tokenAuthenticator = this.authenticatorProvider.get();
        // newBuilder() copies the base client's settings into a new builder, so the base client
        // stays as it was. The interceptor runs on every request, and OkHttp calls the
        // authenticator when a response asks for authentication.
        OkHttpClient build = okHttpClient.newBuilder().addInterceptor(authTokenInterceptor).authenticator(tokenAuthenticator).build();
        Objects.requireNonNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return build;
    }
}
