/*
 * Builds the app-wide DataRepositoryImpl from twelve injected dependencies and returns that one
 * shared instance. get() first resolves every provider, then null-checks each value. It creates
 * the repository only if DataRepositoryImpl.instance is still empty, under a lock on
 * DataRepositoryImpl.Companion. Once the instance exists, later calls still resolve all twelve
 * providers but do not use what they return. The dependencies from the first successful call stay
 * in the static field.
 */
package app.di.provider;

import android.content.Context;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.auth.listener.ApiMarker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CdsApi;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.ServiceMarker;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.data.DataRepositoryImpl;
import app.preferences.AppPreferences;
import app.shopify.ShopifyClientConfig;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseFactory implements Provider {
    public final Provider<AnalyticsTracker> trackEventHelperProvider;
    public final Provider<ServiceMarker> paymentsServiceProvider;
    public final Provider<UserRepository> databaseManagerProvider;
    public final Provider<CdsApi> cdsServiceProvider;
    public final Provider<RewardsActivityApi> awsServiceProvider;
    public final Provider<AppPreferences> prefProvider;
    public final Provider<FirestoreDataSource> firestoreProvider;
    public final Provider<FileDownloadApi> assetsLoadServiceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ShopifyClientConfig> storeFrontProvider;
    public final Provider<AuthTokenDataSource> authTokenProvider;
    public final Provider<ApiMarker> apiServiceProvider;

    /**
     * Every parameter has a distinct type, so a provider passed in the wrong position does not
     * compile. The field declaration order above has no effect.
     */
    public AppDatabaseFactory(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<UserRepository> provider3, Provider<ApiMarker> provider4, Provider<AuthTokenDataSource> provider5, Provider<AnalyticsTracker> provider6, Provider<ServiceMarker> provider7, Provider<CdsApi> provider8, Provider<RewardsActivityApi> provider9, Provider<FirestoreDataSource> provider10, Provider<FileDownloadApi> provider11, Provider<ShopifyClientConfig> provider12) {
        this.contextProvider = provider;
        this.prefProvider = provider2;
        this.databaseManagerProvider = provider3;
        this.apiServiceProvider = provider4;
        this.authTokenProvider = provider5;
        this.trackEventHelperProvider = provider6;
        this.paymentsServiceProvider = provider7;
        this.cdsServiceProvider = provider8;
        this.awsServiceProvider = provider9;
        this.firestoreProvider = provider10;
        this.assetsLoadServiceProvider = provider11;
        this.storeFrontProvider = provider12;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // All providers are resolved before the singleton check, so every call fetches or creates
        // all twelve dependencies even when the repository already exists. A provider that throws
        // here aborts get() before the static field is read.
        Context context = this.contextProvider.get();
        AppPreferences appPreferences = this.prefProvider.get();
        UserRepository userRepository = this.databaseManagerProvider.get();
        ApiMarker apiService = this.apiServiceProvider.get();
        AuthTokenDataSource authTokenDataSource = this.authTokenProvider.get();
        AnalyticsTracker analyticsTracker = this.trackEventHelperProvider.get();
        ServiceMarker preSchoolService = this.paymentsServiceProvider.get();
        CdsApi cdsService = this.cdsServiceProvider.get();
        RewardsActivityApi awsService = this.awsServiceProvider.get();
        FirestoreDataSource firestoreDataSource = this.firestoreProvider.get();
        FileDownloadApi assetsLoadService = this.assetsLoadServiceProvider.get();
        ShopifyClientConfig shopifyClientConfig = this.storeFrontProvider.get();
        // Throws NullPointerException if StartState.INSTANCE is null; the value is not used
        // otherwise.
        Objects.requireNonNull(StartState.INSTANCE);
        // Each check throws NullPointerException naming the parameter when a provider returned
        // null, so no null reaches the repository constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authTokenDataSource, "authTokenDataSource");
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventHelper");
        Intrinsics.checkNotNullParameter(preSchoolService, "paymentsService");
        Intrinsics.checkNotNullParameter(cdsService, "cdsService");
        Intrinsics.checkNotNullParameter(awsService, "awsService");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "firestoredb");
        Intrinsics.checkNotNullParameter(assetsLoadService, "assetsLoadService");
        Intrinsics.checkNotNullParameter(shopifyClientConfig, "storeFrontManager");
        // The companion object is the monitor for the creation block below. Any other code that
        // locks on it is serialized against this creation.
        DataRepositoryImpl.Companion companion = DataRepositoryImpl.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authTokenDataSource, "authTokenDataSource");
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventHelper");
        Intrinsics.checkNotNullParameter(preSchoolService, "paymentsService");
        Intrinsics.checkNotNullParameter(cdsService, "cdsService");
        Intrinsics.checkNotNullParameter(awsService, "awsService");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "firestoreDb");
        Intrinsics.checkNotNullParameter(assetsLoadService, "assetCacheService");
        Intrinsics.checkNotNullParameter(shopifyClientConfig, "storeFrontManager");
        // double-checked singleton, locked on the companion
        DataRepositoryImpl instance = DataRepositoryImpl.instance;
        // Fast path: when the field is already set, the stored repository is returned without
        // taking the lock.
        if (instance == null) {
            synchronized (companion) {
                // Read again under the lock because another thread may have stored an instance
                // between the first check and entering the monitor. Without this second read, two
                // repositories could be built and one would overwrite the other.
                instance = DataRepositoryImpl.instance;
                if (instance == null) {
                    // The chained assignment stores the new repository in the static field and in
                    // the local at once, so the cached object is the one returned.
                    instance = DataRepositoryImpl.instance = new DataRepositoryImpl(context, appPreferences, userRepository, apiService, authTokenDataSource, analyticsTracker, preSchoolService, cdsService, awsService, firestoreDataSource, assetsLoadService, shopifyClientConfig);
                }
            }
        }
        // Example: the first call builds repository R and stores it; a later call with different
        // dependencies still returns R.
        return instance;
    }
}
