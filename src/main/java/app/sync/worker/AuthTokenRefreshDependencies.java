/*
 * Carries the two providers that AuthTokenRefreshWorkerFactory needs: authStateProvider yields an
 * AuthTokenDataSource and tokenStoreProvider yields an AccessRefreshApi. Both are resolved only
 * when a worker is created.
 */
package app.sync.worker;

import javax.inject.Provider;

import app.auth.listener.AccessRefreshApi;
import app.auth.listener.AuthTokenDataSource;

public final class AuthTokenRefreshDependencies {
    public final Provider<AuthTokenDataSource> authStateProvider;
    public final Provider<AccessRefreshApi> tokenStoreProvider;

    public AuthTokenRefreshDependencies(Provider<AuthTokenDataSource> provider, Provider<AccessRefreshApi> provider2) {
        this.authStateProvider = provider;
        this.tokenStoreProvider = provider2;
    }
}
