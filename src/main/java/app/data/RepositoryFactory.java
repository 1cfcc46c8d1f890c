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

import javax.inject.Provider;

/**
 * Provider that builds a new DataRepositoryImpl on each get() call, resolving all twelve
 * dependencies from their providers at that moment.
 */
public final class RepositoryFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<ApiMarker> apiMarkerProvider;
    public final Provider<AuthTokenDataSource> authTokenDataSourceProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ServiceMarker> serviceMarkerProvider;
    public final Provider<CdsApi> cdsApiProvider;
    public final Provider<RewardsActivityApi> rewardsActivityApiProvider;
    public final Provider<FirestoreDataSource> firestoreDataSourceProvider;
    public final Provider<FileDownloadApi> fileDownloadApiProvider;
    public final Provider<ShopifyClientConfig> shopifyClientConfigProvider;

    /**
     * Each provider is kept and not resolved here, so building the factory never triggers creation
     * of any dependency.
     */
    public RepositoryFactory(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<UserRepository> provider3, Provider<ApiMarker> provider4, Provider<AuthTokenDataSource> provider5, Provider<AnalyticsTracker> provider6, Provider<ServiceMarker> provider7, Provider<CdsApi> provider8, Provider<RewardsActivityApi> provider9, Provider<FirestoreDataSource> provider10, Provider<FileDownloadApi> provider11, Provider<ShopifyClientConfig> provider12) {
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
    public static RepositoryFactory create(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<UserRepository> provider3, Provider<ApiMarker> provider4, Provider<AuthTokenDataSource> provider5, Provider<AnalyticsTracker> provider6, Provider<ServiceMarker> provider7, Provider<CdsApi> provider8, Provider<RewardsActivityApi> provider9, Provider<FirestoreDataSource> provider10, Provider<FileDownloadApi> provider11, Provider<ShopifyClientConfig> provider12) {
        return new RepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Argument order must match the DataRepositoryImpl constructor exactly; several providers
        // share broad types, so a swap may still compile. Nothing is cached, so two get() calls
        // yield two separate repositories.
        return new DataRepositoryImpl(this.contextProvider.get(), this.appPreferencesProvider.get(), this.userRepositoryProvider.get(), this.apiMarkerProvider.get(), this.authTokenDataSourceProvider.get(), this.analyticsProvider.get(), this.serviceMarkerProvider.get(), this.cdsApiProvider.get(), this.rewardsActivityApiProvider.get(), this.firestoreDataSourceProvider.get(), this.fileDownloadApiProvider.get(), this.shopifyClientConfigProvider.get());
    }
}
