package app.data;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.auth.listener.ApiMarker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CdsApi;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.ServiceMarker;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.preferences.AppPreferences;
import app.shopify.ShopifyClientConfig;

import x.a.a;

/**
 * Provider that builds a new DataRepositoryImpl on each get() call, resolving all twelve
 * dependencies from their providers at that moment.
 */
public final class RepositoryFactory implements a {
    public final a<Context> contextProvider;
    public final a<AppPreferences> appPreferencesProvider;
    public final a<UserRepository> userRepositoryProvider;
    public final a<ApiMarker> apiMarkerProvider;
    public final a<AuthTokenDataSource> authTokenDataSourceProvider;
    public final a<AnalyticsTracker> analyticsProvider;
    public final a<ServiceMarker> serviceMarkerProvider;
    public final a<CdsApi> cdsApiProvider;
    public final a<RewardsActivityApi> rewardsActivityApiProvider;
    public final a<FirestoreDataSource> firestoreDataSourceProvider;
    public final a<FileDownloadApi> fileDownloadApiProvider;
    public final a<ShopifyClientConfig> shopifyClientConfigProvider;

    /**
     * Each provider is kept and not resolved here, so building the factory never triggers creation
     * of any dependency.
     */
    public RepositoryFactory(a<Context> provider, a<AppPreferences> provider2, a<UserRepository> provider3, a<ApiMarker> provider4, a<AuthTokenDataSource> provider5, a<AnalyticsTracker> provider6, a<ServiceMarker> provider7, a<CdsApi> provider8, a<RewardsActivityApi> provider9, a<FirestoreDataSource> provider10, a<FileDownloadApi> provider11, a<ShopifyClientConfig> provider12) {
        this.contextProvider = provider;
        this.appPreferencesProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.apiMarkerProvider = provider4;
        this.authTokenDataSourceProvider = provider5;
        this.analyticsProvider = provider6;
        this.serviceMarkerProvider = provider7;
        this.cdsApiProvider = provider8;
        this.rewardsActivityApiProvider = provider9;
        this.firestoreDataSourceProvider = provider10;
        this.fileDownloadApiProvider = provider11;
        this.shopifyClientConfigProvider = provider12;
    }

    /**
     * Static entry point that only forwards to the constructor, keeping the same parameter order.
     */
    public static RepositoryFactory create(a<Context> provider, a<AppPreferences> provider2, a<UserRepository> provider3, a<ApiMarker> provider4, a<AuthTokenDataSource> provider5, a<AnalyticsTracker> provider6, a<ServiceMarker> provider7, a<CdsApi> provider8, a<RewardsActivityApi> provider9, a<FirestoreDataSource> provider10, a<FileDownloadApi> provider11, a<ShopifyClientConfig> provider12) {
        return new RepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override // x.a.a
    public Object get() {
        // Argument order must match the DataRepositoryImpl constructor exactly; several providers
        // share broad types, so a swap may still compile. Nothing is cached, so two get() calls
        // yield two separate repositories.
        return new DataRepositoryImpl(this.contextProvider.get(), this.appPreferencesProvider.get(), this.userRepositoryProvider.get(), this.apiMarkerProvider.get(), this.authTokenDataSourceProvider.get(), this.analyticsProvider.get(), this.serviceMarkerProvider.get(), this.cdsApiProvider.get(), this.rewardsActivityApiProvider.get(), this.firestoreDataSourceProvider.get(), this.fileDownloadApiProvider.get(), this.shopifyClientConfigProvider.get());
    }
}
