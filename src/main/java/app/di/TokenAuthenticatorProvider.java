package app.di;

import app.auth.listener.AccessRefreshApi;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.TokenAuthenticator;
import java.util.Objects;

/**
 * Supplies the authenticator that refreshes access through the refresh API and the token data
 * source.
 */
public final class TokenAuthenticatorProvider implements x.a.a {
    public final ApiConfig module;
    public final x.a.a<AccessRefreshApi> cdsServiceProvider;
    public final x.a.a<AuthTokenDataSource> dataSourceProvider;

    public TokenAuthenticatorProvider(ApiConfig module, x.a.a<AccessRefreshApi> cdsServiceProvider, x.a.a<AuthTokenDataSource> dataSourceProvider) {
        this.module = module;
        this.cdsServiceProvider = cdsServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.module;
        AccessRefreshApi cdsAccessRefreshService = this.cdsServiceProvider.get();
        AuthTokenDataSource dataSource = this.dataSourceProvider.get();
        Objects.requireNonNull(apiConfig);
        // A new authenticator is built on every call; nothing here caches it, so scoping is up to
        // the caller.
        return new TokenAuthenticator(cdsAccessRefreshService, dataSource);
    }
}
