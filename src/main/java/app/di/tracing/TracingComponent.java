package app.di.tracing;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.InjectingFragmentFactory;
import app.analytics.AnalyticsTracker;
import app.auth.listener.AWSService;
import app.auth.listener.ApiService;
import app.auth.listener.AssetsLoadService;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CDSAccessRefreshService;
import app.auth.listener.CDSService;
import app.auth.listener.PreSchoolService;
import app.auth.listener.TokenAuthenticator;
import app.content.repo.FirestoreRemoteDataSource;
import app.content.repo.LocalDataSource;
import app.data.AppRepository;
import app.data.DataRepositoryImpl;
import app.data.DataRepositoryImplFactory;
import app.di.ApiClientProvider;
import app.di.ApiRetrofitProvider;
import app.di.AssetsRetrofitProvider;
import app.di.AuthTokenDataSourceProvider;
import app.di.AwsAuthInterceptor;
import app.di.AwsAuthInterceptorProvider;
import app.di.AwsClientProvider;
import app.di.AwsRetrofitProvider;
import app.di.CdsAccessRefreshClientProvider;
import app.di.CdsAccessRefreshRetrofitProvider;
import app.di.CdsAuthInterceptor;
import app.di.CdsAuthInterceptorProvider;
import app.di.CdsClientProvider;
import app.di.CdsRetrofitProvider;
import app.di.DatabaseModule;
import app.di.DatabaseProvider;
import app.di.LocalDataSourceProvider;
import app.di.NetworkComponent;
import app.di.NetworkModule;
import app.di.PreSchoolAuthInterceptor;
import app.di.PreSchoolAuthInterceptorProvider;
import app.di.PreSchoolClientProvider;
import app.di.PreschoolRetrofitProvider;
import app.di.PreferencesModule;
import app.di.SharedPreferencesProvider;
import app.di.TokenAuthenticatorProvider;
import app.modal.rewards.BadgesEarnedDialogFactory;
import app.modal.rewards.RewardsModule;
import app.modal.rewards.RewardsViewModelFactory;
import app.modal.rewards.RewardsViewModelFactoryProvider;
import app.preferences.AppPreferences;
import app.mirorix.listeners.StarEarnedModalProvider;
import app.mirorix.listeners.StarsViewModelFactory;
import app.mirorix.listeners.StarsViewModelFactoryProvider;
import app.mirorix.listeners.SubscriptionViewModelFactory;
import app.mirorix.listeners.SubscriptionViewModelFactoryProvider;
import app.storage.LocalStorage;
import app.storage.LocalStorageImpl;
import app.tracing.carousel.TracingVideoPlayerFragmentFactory;
import app.tracing.listeners.TracingFragmentFactory;
import app.tracing.ui.DrawActivityViewModel;
import app.tracing.ui.TracingViewModelFactory;
import app.tracing.ui.TracingViewModelFactoryProvider;
import app.ui.adapters.SubscriptionEndedModalProvider;

import b0.b0_2;

import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import g.r.a.g0;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Dependency graph for one tracing activity. Every binding is built once in the constructor, and
 * the providers are wired in dependency order, so a provider must be assigned before any later one
 * that reads its field.
 */
public final class TracingComponent {
    public final TracingActivity activity;
    public x.a.a<TracingActivity> activityProvider;
    public x.a.a<SharedPreferences> sharedPreferencesProvider;
    public x.a.a<g0> moshiProvider;
    public x.a.a<AppPreferences> appPreferencesProvider;
    public x.a.a<ZallenorDatabase> databaseProvider;
    public x.a.a<LocalDataSource> localDataSourceProvider;
    public x.a.a<OkHttpClient> okHttpClientProvider;
    public x.a.a<OkHttpClient> apiClientProvider;
    public x.a.a<b0.h0.a.a> converterFactoryProvider;
    public x.a.a<b0_2> apiRetrofitProvider;
    public x.a.a<ApiService> apiServiceProvider;
    public x.a.a<AuthTokenDataSource> authTokenDataSourceProvider;
    public x.a.a<AnalyticsTracker> analyticsTrackerProvider;
    public x.a.a<PreSchoolAuthInterceptor> preSchoolAuthInterceptorProvider;
    public x.a.a<OkHttpClient> preSchoolClientProvider;
    public x.a.a<b0_2> preSchoolRetrofitProvider;
    public x.a.a<PreSchoolService> preSchoolServiceProvider;
    public x.a.a<CdsAuthInterceptor> cdsAuthInterceptorProvider;
    public x.a.a<OkHttpClient> cdsAccessRefreshClientProvider;
    public x.a.a<b0_2> cdsAccessRefreshRetrofitProvider;
    public x.a.a<CDSAccessRefreshService> cdsAccessRefreshServiceProvider;
    public x.a.a<TokenAuthenticator> tokenAuthenticatorProvider;
    public x.a.a<OkHttpClient> cdsClientProvider;
    public x.a.a<b0_2> cdsRetrofitProvider;
    public x.a.a<CDSService> cdsServiceProvider;
    public x.a.a<AwsAuthInterceptor> awsAuthInterceptorProvider;
    public x.a.a<OkHttpClient> awsClientProvider;
    public x.a.a<b0_2> awsRetrofitProvider;
    public x.a.a<AWSService> awsServiceProvider;
    public x.a.a<b0_2> assetsRetrofitProvider;
    public x.a.a<AssetsLoadService> assetsLoadServiceProvider;
    public x.a.a<LocalStorage> localStorageProvider;
    public x.a.a<DataRepositoryImpl> dataRepositoryImplProvider;
    public x.a.a<AppRepository> appRepositoryProvider;
    public x.a.a<StarsViewModelFactory> starsViewModelFactoryProvider;
    public x.a.a<StarEarnedModal> starEarnedModalProvider;
    public x.a.a<RewardsViewModelFactory> rewardsViewModelFactoryProvider;
    public x.a.a<BadgesEarnedDialog> badgesEarnedDialogProvider;
    public x.a.a<TracingViewModelFactory> tracingViewModelFactoryProvider;
    public x.a.a<DrawActivityViewModel> drawActivityViewModelProvider;
    public x.a.a<TracingFragment> tracingFragmentProvider;
    public x.a.a<AudioAttributes> audioAttributesProvider;
    public x.a.a<MediaPlayer> mediaPlayerProvider;
    public x.a.a<TracingVideoPlayerFragment> tracingVideoPlayerFragmentProvider;
    public x.a.a<SubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;
    public x.a.a<SubscriptionEndedModal> subscriptionEndedModalProvider;

    // Scoped bindings are wrapped in v.b.c so that each instance is created only once.
    public TracingComponent(NetworkModule networkModule, DatabaseModule databaseModule, RewardsModule rewardsModule,
            PreferencesModule preferencesModule, NetworkComponent networkComponent, TracingActivity activity) {
        this.activity = activity;
        // This fails fast on a null activity, because the activity provider and every
        // context-based binding below depend on it.
        Objects.requireNonNull(activity, "instance cannot be null");
        activityProvider = new v.b.d<>(activity);
        x.a.a sharedPreferences = new SharedPreferencesProvider(preferencesModule);
        // This local is never read afterwards. Removing it has no effect on the wiring.
        Object uninitialized = v.b.c.a;
        // The instanceof check avoids double-wrapping a provider that is already scoped, which
        // would add a second caching layer for nothing.
        if (!(sharedPreferences instanceof v.b.c)) {
            sharedPreferences = new v.b.c<>(sharedPreferences);
        }
        this.sharedPreferencesProvider = sharedPreferences;
        MoshiProvider moshi = new MoshiProvider(networkComponent);
        moshiProvider = moshi;
        // The preference store reads the scoped SharedPreferences, so every store instance shares
        // one preferences object.
        x.a.a appPreferences = new PreferenceStoreProvider(sharedPreferences, moshi);
        appPreferencesProvider = !(appPreferences instanceof v.b.c) ? new v.b.c<>(appPreferences) : appPreferences;
        x.a.a database = new DatabaseProvider(databaseModule, (x.a.a) activityProvider);
        if (!(database instanceof v.b.c)) {
            database = new v.b.c<>(database);
        }
        databaseProvider = database;
        x.a.a localDataSource = new LocalDataSourceProvider(databaseModule, database);
        localDataSourceProvider = !(localDataSource instanceof v.b.c) ? new v.b.c<>(localDataSource) : localDataSource;
        // The OkHttpClient provider stays unwrapped because the network component owns that
        // client's lifetime. The per-service clients below are derived from it and scoped here.
        OkHttpClientProvider okHttpClient = new OkHttpClientProvider(networkComponent);
        okHttpClientProvider = okHttpClient;
        x.a.a apiClient = new ApiClientProvider(networkModule, okHttpClient);
        if (!(apiClient instanceof v.b.c)) {
            apiClient = new v.b.c<>(apiClient);
        }
        apiClientProvider = apiClient;
        ConverterFactoryProvider converterFactory = new ConverterFactoryProvider(networkComponent);
        this.converterFactoryProvider = converterFactory;
        ApiRetrofitProvider apiRetrofit = new ApiRetrofitProvider(networkModule, apiClient, converterFactory);
        apiRetrofitProvider = apiRetrofit;
        x.a.a apiService = new ApiServiceProvider(apiRetrofit);
        apiServiceProvider = !(apiService instanceof v.b.c) ? new v.b.c<>(apiService) : apiService;
        // The token source must exist before the CDS and AWS interceptors, the refresh client and
        // the authenticator, because all of them are handed this field.
        x.a.a authTokenDataSource = new AuthTokenDataSourceProvider(networkModule, this.sharedPreferencesProvider,
                moshiProvider, (x.a.a) activityProvider);
        authTokenDataSourceProvider = !(authTokenDataSource instanceof v.b.c)
                ? new v.b.c<>(authTokenDataSource) : authTokenDataSource;
        // The analytics tracker is unscoped here, but each get() goes through
        // AnalyticsTracker.Companion.getInstance.
        analyticsTrackerProvider = new ApplicationSettingsProvider((x.a.a) activityProvider, this.sharedPreferencesProvider);
        PreSchoolAuthInterceptorProvider preSchoolAuthInterceptor =
                new PreSchoolAuthInterceptorProvider(this.sharedPreferencesProvider);
        preSchoolAuthInterceptorProvider = preSchoolAuthInterceptor;
        x.a.a preSchoolClient = new PreSchoolClientProvider(networkModule, okHttpClientProvider, preSchoolAuthInterceptor);
        if (!(preSchoolClient instanceof v.b.c)) {
            preSchoolClient = new v.b.c<>(preSchoolClient);
        }
        preSchoolClientProvider = preSchoolClient;
        x.a.a preSchoolRetrofit = new PreschoolRetrofitProvider(networkModule, preSchoolClient, this.converterFactoryProvider);
        if (!(preSchoolRetrofit instanceof v.b.c)) {
            preSchoolRetrofit = new v.b.c<>(preSchoolRetrofit);
        }
        preSchoolRetrofitProvider = preSchoolRetrofit;
        x.a.a preSchoolService = new PreSchoolServiceProvider(preSchoolRetrofit);
        preSchoolServiceProvider = !(preSchoolService instanceof v.b.c) ? new v.b.c<>(preSchoolService) : preSchoolService;
        // The CDS stack is wired in this order: refresh client, refresh Retrofit, refresh service,
        // authenticator, and then the main CDS client that uses that authenticator. Reordering
        // these lines would pass null fields into constructors.
        this.cdsAuthInterceptorProvider = new CdsAuthInterceptorProvider(authTokenDataSourceProvider);
        x.a.a cdsAccessRefreshClient = new CdsAccessRefreshClientProvider(networkModule, okHttpClientProvider,
                authTokenDataSourceProvider);
        if (!(cdsAccessRefreshClient instanceof v.b.c)) {
            cdsAccessRefreshClient = new v.b.c<>(cdsAccessRefreshClient);
        }
        cdsAccessRefreshClientProvider = cdsAccessRefreshClient;
        x.a.a cdsAccessRefreshRetrofit = new CdsAccessRefreshRetrofitProvider(networkModule, cdsAccessRefreshClient,
                this.converterFactoryProvider);
        if (!(cdsAccessRefreshRetrofit instanceof v.b.c)) {
            cdsAccessRefreshRetrofit = new v.b.c<>(cdsAccessRefreshRetrofit);
        }
        cdsAccessRefreshRetrofitProvider = cdsAccessRefreshRetrofit;
        x.a.a cdsAccessRefreshService = new CdsAccessRefreshServiceProvider(cdsAccessRefreshRetrofit);
        if (!(cdsAccessRefreshService instanceof v.b.c)) {
            cdsAccessRefreshService = new v.b.c<>(cdsAccessRefreshService);
        }
        cdsAccessRefreshServiceProvider = cdsAccessRefreshService;
        x.a.a tokenAuthenticator = new TokenAuthenticatorProvider(networkModule, cdsAccessRefreshService,
                authTokenDataSourceProvider);
        if (!(tokenAuthenticator instanceof v.b.c)) {
            tokenAuthenticator = new v.b.c<>(tokenAuthenticator);
        }
        this.tokenAuthenticatorProvider = tokenAuthenticator;
        x.a.a cdsClient = new CdsClientProvider(networkModule, okHttpClientProvider, this.cdsAuthInterceptorProvider,
                tokenAuthenticator);
        if (!(cdsClient instanceof v.b.c)) {
            cdsClient = new v.b.c<>(cdsClient);
        }
        cdsClientProvider = cdsClient;
        x.a.a cdsRetrofit = new CdsRetrofitProvider(networkModule, cdsClient, this.converterFactoryProvider);
        if (!(cdsRetrofit instanceof v.b.c)) {
            cdsRetrofit = new v.b.c<>(cdsRetrofit);
        }
        cdsRetrofitProvider = cdsRetrofit;
        // The CDS service is not wrapped, so each get() calls retrofit.create again on the scoped
        // Retrofit.
        cdsServiceProvider = new CdsServiceProvider(cdsRetrofit);
        awsAuthInterceptorProvider = new AwsAuthInterceptorProvider(authTokenDataSourceProvider);
        // The AWS client reuses the same scoped token authenticator as the CDS client, so both
        // share a single instance.
        x.a.a awsClient = new AwsClientProvider(networkModule, okHttpClientProvider, awsAuthInterceptorProvider,
                this.tokenAuthenticatorProvider);
        if (!(awsClient instanceof v.b.c)) {
            awsClient = new v.b.c<>(awsClient);
        }
        awsClientProvider = awsClient;
        x.a.a awsRetrofit = new AwsRetrofitProvider(networkModule, awsClient, this.converterFactoryProvider);
        if (!(awsRetrofit instanceof v.b.c)) {
            awsRetrofit = new v.b.c<>(awsRetrofit);
        }
        awsRetrofitProvider = awsRetrofit;
        x.a.a awsService = new AwsServiceProvider(awsRetrofit);
        awsServiceProvider = !(awsService instanceof v.b.c) ? new v.b.c<>(awsService) : awsService;
        // The assets Retrofit depends only on the module and has no auth client or converter
        // factory from this component.
        x.a.a assetsRetrofit = new AssetsRetrofitProvider(networkModule);
        if (!(assetsRetrofit instanceof v.b.c)) {
            assetsRetrofit = new v.b.c<>(assetsRetrofit);
        }
        assetsRetrofitProvider = assetsRetrofit;
        assetsLoadServiceProvider = new AssetsServiceProvider(assetsRetrofit);
        localStorageProvider = new ContextProvider((x.a.a) activityProvider);
        // The factory result is stored in dataRepositoryImplProvider and then cast to
        // DataRepositoryImplFactory. That cast requires create to return that exact type.
        DataRepositoryImplFactory dataRepositoryImpl = (DataRepositoryImplFactory) (dataRepositoryImplProvider =
                DataRepositoryImplFactory.create((x.a.a) activityProvider, appPreferencesProvider,
                        localDataSourceProvider, apiServiceProvider, authTokenDataSourceProvider,
                        analyticsTrackerProvider, preSchoolServiceProvider, cdsServiceProvider, awsServiceProvider,
                        SessionHelperProvider.InstanceHolder.INSTANCE, assetsLoadServiceProvider,
                        localStorageProvider));
        DataRepositoryProvider appRepository = new DataRepositoryProvider(dataRepositoryImpl);
        appRepositoryProvider = appRepository;
        StarsViewModelFactoryProvider starsViewModelFactory = new StarsViewModelFactoryProvider(appRepository);
        starsViewModelFactoryProvider = starsViewModelFactory;
        starEarnedModalProvider = new StarEarnedModalProvider(starsViewModelFactory);
        rewardsViewModelFactoryProvider = new RewardsViewModelFactoryProvider(rewardsModule, appRepositoryProvider);
        badgesEarnedDialogProvider = new BadgesEarnedDialogFactory(analyticsTrackerProvider,
                rewardsViewModelFactoryProvider);
        TracingViewModelFactoryProvider tracingViewModelFactory =
                new TracingViewModelFactoryProvider(appRepositoryProvider);
        tracingViewModelFactoryProvider = tracingViewModelFactory;
        DrawViewModelProvider drawActivityViewModel =
                new DrawViewModelProvider(tracingViewModelFactory, (x.a.a) activityProvider);
        drawActivityViewModelProvider = drawActivityViewModel;
        // Each fragment provider receives the view model provider, so a fragment created in the
        // same activity shares the activity-scoped view model.
        tracingFragmentProvider = new TracingFragmentFactory(drawActivityViewModel, analyticsTrackerProvider);
        // The audio attributes come from a stateless singleton provider, wrapped so that one
        // AudioAttributes object is built and then reused.
        x.a.a audioAttributes = AudioAttributesProvider.InstanceHolder.INSTANCE;
        if (!(audioAttributes instanceof v.b.c)) {
            audioAttributes = new v.b.c<>(audioAttributes);
        }
        this.audioAttributesProvider = audioAttributes;
        x.a.a mediaPlayer = new MediaPlayerProvider(audioAttributes);
        // The MediaPlayer is scoped, so every video player fragment from this component shares one
        // player.
        mediaPlayerProvider = !(mediaPlayer instanceof v.b.c) ? new v.b.c<>(mediaPlayer) : mediaPlayer;
        tracingVideoPlayerFragmentProvider = new TracingVideoPlayerFragmentFactory(drawActivityViewModelProvider,
                mediaPlayerProvider, analyticsTrackerProvider);
        SubscriptionViewModelFactoryProvider subscriptionViewModelFactory =
                new SubscriptionViewModelFactoryProvider(appRepositoryProvider);
        subscriptionViewModelFactoryProvider = subscriptionViewModelFactory;
        subscriptionEndedModalProvider = new SubscriptionEndedModalProvider(subscriptionViewModelFactory);
    }

    /**
     * The instance must be a TracingActivity, otherwise the cast throws ClassCastException.
     * Several values are built directly here instead of through the providers: the analytics
     * tracker, CDS and assets services, remote source, local storage and repository. Because of
     * that, the repository the activity gets is a separate instance from
     * dataRepositoryImplProvider.
     */
    public void inject(Object instance) {
        TracingActivity activity = (TracingActivity) instance;
        // This maps each fragment class to its provider so that the injecting fragment factory can
        // construct these fragments with dependencies. Any fragment class not listed here is not
        // covered by this map.
        g.i.b.b.s fragmentProviders = g.i.b.b.s.l(StarEarnedModal.class, starEarnedModalProvider,
                BadgesEarnedDialog.class, badgesEarnedDialogProvider, TracingFragment.class, tracingFragmentProvider,
                TracingVideoPlayerFragment.class, tracingVideoPlayerFragmentProvider, SubscriptionEndedModal.class,
                subscriptionEndedModalProvider);
        // The fragment factory is set first, which matters if the activity later restores
        // fragments through this factory.
        activity.fragmentFactory = new InjectingFragmentFactory(fragmentProviders);
        AppPreferences appPreferences = appPreferencesProvider.get();
        LocalDataSource localDataSource = localDataSourceProvider.get();
        ApiService apiService = apiServiceProvider.get();
        AuthTokenDataSource authTokenDataSource = authTokenDataSourceProvider.get();
        AnalyticsTracker analyticsTracker =
                ApplicationSettingsProvider.provideSettings(this.activity, sharedPreferencesProvider.get());
        PreSchoolService preSchoolService = preSchoolServiceProvider.get();
        CDSService cdsService = (CDSService) g.d.c.a.a.l(cdsRetrofitProvider.get(), "retrofit", CDSService.class,
                "retrofit.create(CDSService::class.java)");
        AWSService awsService = awsServiceProvider.get();
        FirestoreRemoteDataSource remoteDataSource = new FirestoreRemoteDataSource();
        AssetsLoadService assetsLoadService = (AssetsLoadService) g.d.c.a.a.l(assetsRetrofitProvider.get(), "retrofit",
                AssetsLoadService.class, "retrofit.create(AssetsLoadService::class.java)");
        LocalStorageImpl localStorage = new LocalStorageImpl(this.activity);
        DataRepositoryImpl dataRepository = new DataRepositoryImpl(this.activity, appPreferences, localDataSource,
                apiService, authTokenDataSource, analyticsTracker, preSchoolService, cdsService, awsService,
                remoteDataSource, assetsLoadService, localStorage);
        // The view model is looked up from the activity's ViewModelStore, so after a configuration
        // change the existing model is reused and not rebuilt.
        activity.viewModel = DrawViewModelProvider.provideViewModel(new TracingViewModelFactory(dataRepository),
                this.activity);
    }

    // Exposes the converter factory of the network component.
    public static class ConverterFactoryProvider implements x.a.a {
        public final NetworkComponent networkComponent;

        public ConverterFactoryProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            // The network component must never return null. A null result fails here with
            // NullPointerException rather than later at use.
            b0.h0.a.a converterFactory = networkComponent.converterFactory();
            Objects.requireNonNull(converterFactory, "Cannot return null from a non-@Nullable component method");
            return converterFactory;
        }
    }

    // Exposes the shared HTTP client of the network component.
    public static class OkHttpClientProvider implements x.a.a {
        public final NetworkComponent networkComponent;

        public OkHttpClientProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            OkHttpClient client = networkComponent.okHttpClient();
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    // Exposes the JSON serializer of the network component.
    public static class MoshiProvider implements x.a.a {
        public final NetworkComponent networkComponent;

        public MoshiProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            g0 moshi = networkComponent.moshi();
            Objects.requireNonNull(moshi, "Cannot return null from a non-@Nullable component method");
            return moshi;
        }
    }
}
