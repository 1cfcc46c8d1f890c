/*
 * A dependency-injection Provider that builds DataRepositoryImpl instances from twelve injected
 * providers. Construction only stores the providers, and no dependency is resolved until get()
 * runs. Each get() resolves all twelve providers and creates a new repository, so this class
 * itself shares no instance between calls. The static create method is an alternative to the
 * constructor and takes the same arguments in the same order.
 */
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

public final class RepositoryFactory implements Provider {
    /**
     * Each provider field is kept for the factory's lifetime and is asked for a value on every
     * get() call, not once at construction.
     */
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
     * Every parameter has a distinct generic Provider type, so passing the arguments in the wrong
     * order fails to compile rather than wiring the wrong dependency.
     */
    public RepositoryFactory(Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<UserRepository> userRepositoryProvider, Provider<ApiMarker> apiMarkerProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ServiceMarker> serviceMarkerProvider, Provider<CdsApi> cdsApiProvider, Provider<RewardsActivityApi> rewardsActivityApiProvider, Provider<FirestoreDataSource> firestoreDataSourceProvider, Provider<FileDownloadApi> fileDownloadApiProvider, Provider<ShopifyClientConfig> shopifyClientConfigProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.apiMarkerProvider = apiMarkerProvider;
        this.authTokenDataSourceProvider = authTokenDataSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.serviceMarkerProvider = serviceMarkerProvider;
        this.cdsApiProvider = cdsApiProvider;
        this.rewardsActivityApiProvider = rewardsActivityApiProvider;
        this.firestoreDataSourceProvider = firestoreDataSourceProvider;
        this.fileDownloadApiProvider = fileDownloadApiProvider;
        this.shopifyClientConfigProvider = shopifyClientConfigProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor and caches nothing, so each call yields
     * a separate factory holding the given providers.
     */
    public static RepositoryFactory create(Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<UserRepository> userRepositoryProvider, Provider<ApiMarker> apiMarkerProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ServiceMarker> serviceMarkerProvider, Provider<CdsApi> cdsApiProvider, Provider<RewardsActivityApi> rewardsActivityApiProvider, Provider<FirestoreDataSource> firestoreDataSourceProvider, Provider<FileDownloadApi> fileDownloadApiProvider, Provider<ShopifyClientConfig> shopifyClientConfigProvider) {
        return new RepositoryFactory(contextProvider, appPreferencesProvider, userRepositoryProvider, apiMarkerProvider, authTokenDataSourceProvider, analyticsProvider, serviceMarkerProvider, cdsApiProvider, rewardsActivityApiProvider, firestoreDataSourceProvider, fileDownloadApiProvider, shopifyClientConfigProvider);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The providers are asked in declaration order, from the context through the Shopify
        // config, on every call. A provider that throws aborts construction, and no repository is
        // returned. Because the raw Provider interface is implemented, the return type is Object,
        // and callers must cast it to DataRepositoryImpl.
        return new DataRepositoryImpl(this.contextProvider.get(), this.appPreferencesProvider.get(), this.userRepositoryProvider.get(), this.apiMarkerProvider.get(), this.authTokenDataSourceProvider.get(), this.analyticsProvider.get(), this.serviceMarkerProvider.get(), this.cdsApiProvider.get(), this.rewardsActivityApiProvider.get(), this.firestoreDataSourceProvider.get(), this.fileDownloadApiProvider.get(), this.shopifyClientConfigProvider.get());
    }
}
