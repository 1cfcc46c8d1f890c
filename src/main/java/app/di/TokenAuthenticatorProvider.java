/*
 * Supplies a new TokenAuthenticator on each get(), built from the injected AccessRefreshApi and
 * AuthTokenDataSource; no instance is kept here.
 */
package app.di;

import app.auth.listener.AccessRefreshApi;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.TokenAuthenticator;
import java.util.Objects;

public final class TokenAuthenticatorProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<AccessRefreshApi> cdsServiceProvider;
    public final javax.inject.Provider<AuthTokenDataSource> dataSourceProvider;

    public TokenAuthenticatorProvider(ApiConfig module, javax.inject.Provider<AccessRefreshApi> cdsServiceProvider, javax.inject.Provider<AuthTokenDataSource> dataSourceProvider) {
        this.module = module;
        this.cdsServiceProvider = cdsServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        AccessRefreshApi cdsAccessRefreshService = this.cdsServiceProvider.get();
        AuthTokenDataSource dataSource = this.dataSourceProvider.get();
        // Both dependencies are already obtained when this check runs; a null module throws
        // NullPointerException before the authenticator is built.
        Objects.requireNonNull(apiConfig);
        return new TokenAuthenticator(cdsAccessRefreshService, dataSource);
    }
}
