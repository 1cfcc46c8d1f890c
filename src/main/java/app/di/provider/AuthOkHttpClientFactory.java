/*
 * Derives an OkHttpClient that runs a DeviceAuthInterceptor, fed by the AuthTokenDataSource, on
 * every request. The base client from clientProvider is left unchanged, and each call builds a new
 * client from it.
 */
package app.di.provider;

import java.util.Objects;

import app.auth.listener.AuthTokenDataSource;
import app.di.DeviceAuthInterceptor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class AuthOkHttpClientFactory implements Provider {
    public final Provider<OkHttpClient> clientProvider;
    public final EmptyState module;
    public final Provider<AuthTokenDataSource> authTokenProvider;

    public AuthOkHttpClientFactory(EmptyState emptyState, Provider<OkHttpClient> provider, Provider<AuthTokenDataSource> provider2) {
        this.module = emptyState;
        this.clientProvider = provider;
        this.authTokenProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        EmptyState emptyState = this.module;
        OkHttpClient okHttpClient = this.clientProvider.get();
        AuthTokenDataSource authTokenDataSource = this.authTokenProvider.get();
        // Only checks that the module reference is not null; its value is not used otherwise.
        Objects.requireNonNull(emptyState);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(authTokenDataSource, "authTokenDataSource");
        // newBuilder copies the base client's settings and shares its connection pool and
        // dispatcher. addInterceptor places the auth interceptor after any application
        // interceptors the base client already has.
        OkHttpClient build = okHttpClient.newBuilder().addInterceptor(new DeviceAuthInterceptor(authTokenDataSource)).build();
        Objects.requireNonNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return build;
    }
}
