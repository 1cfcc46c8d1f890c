/*
 * Supplies an AuthTokenInterceptor built around the AuthTokenDataSource from the injected
 * provider, and creates a new interceptor on each get() call.
 */
package app.di;

import app.auth.listener.AuthTokenDataSource;

import javax.inject.Provider;

public final class AuthRepositoryProvider implements Provider {
    public final Provider<AuthTokenDataSource> provider;

    public AuthRepositoryProvider(Provider<AuthTokenDataSource> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new AuthTokenInterceptor(this.provider.get());
    }
}
