/*
 * Wires the object graph for the tracing activity. The constructor chains Dagger providers in
 * dependency order, each built from providers created before it, and wraps those that must be
 * shared in DoubleCheck. Data flows from preferences and the database, through several HTTP
 * clients and their Retrofit services, into a data repository, then into view-model factories and
 * fragment providers. inject() then sets the activity's fragment factory and view model from the
 * fields the constructor filled. Network-wide objects come from a NetworkComponent through three
 * small nested adapters.
 */
package app.di.tracing;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.animation.ProviderFragmentFactory;
import app.analytics.AnalyticsTracker;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.ApiMarker;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.AccessRefreshApi;
import app.auth.listener.CdsApi;
import app.auth.listener.ServiceMarker;
import app.auth.listener.TokenAuthenticator;
import app.content.repo.FirestoreRemoteDataSource;
import app.content.repo.UserRepository;
import app.data.AppRepository;
import app.data.DataRepositoryImpl;
import app.di.provider.AppDatabaseFactory;
import app.di.DefaultClientProvider;
import app.di.RetrofitProvider;
import app.di.AssetCacheRetrofitProvider;
import app.di.SessionStoreProvider;
import app.di.DeviceAuthInterceptor;
import app.di.UserRepositoryProvider;
import app.di.CartPresenter;
import app.di.AwsRetrofitProvider;
import app.di.DataSourceClientProvider;
import app.di.InternalCdsRetrofitProvider;
import app.di.AuthTokenInterceptor;
import app.di.AuthRepositoryProvider;
import app.di.AuthenticatedClientProvider;
import app.di.CdsRetrofitProvider;
import app.di.DatabaseModule;
import app.di.DatabaseProvider;
import app.di.DaoProvider;
import app.di.NetworkComponent;
import app.di.NetworkModule;
import app.di.ChildTokenInterceptor;
import app.di.PreferencesStoreProvider;
import app.di.InterceptorClientProvider;
import app.di.PreschoolRetrofitProvider;
import app.di.PreferencesModule;
import app.di.EncryptedPreferencesProvider;
import app.di.TokenAuthenticatorProvider;
import app.modal.rewards.BadgesEarnedDialogFactory;
import app.modal.rewards.RewardsModule;
import app.modal.rewards.RewardsViewModelFactory;
import app.modal.rewards.RewardsViewModel;
import app.preferences.AppPreferences;
import app.mirorix.listeners.StarEarnedModalProvider;
import app.mirorix.listeners.StarEarnedViewModel;
import app.mirorix.listeners.PresenterProvider;
import app.mirorix.listeners.StarsViewModel;
import app.mirorix.listeners.ViewModelProvider;
import app.shopify.ShopifyClientConfig;
import app.tracing.carousel.TracingVideoPlayerFragmentFactory;
import app.tracing.listeners.TracingFragmentFactory;
import app.tracing.ui.TracingViewModel;
import app.tracing.ui.TracingViewModelFactory;
import app.tracing.ui.TracingViewModelProvider;
import app.ui.adapters.SubscriptionEndedModalProvider;

import retrofit2.Retrofit;

import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * One component serves one TracingActivity; its public provider fields are set in the constructor,
 * each after the providers it is built from, so moving an assignment above its inputs would pass
 * null into a later provider.
 */
public final class TracingComponent {
    /**
     * The activity given at construction; inject() uses it, not the injected instance, for the
     * tracker, ShopifyClientConfig, repository and view-model store.
     */
    public final TracingActivity activity;
    /**
     * Returns the same activity on every get(); raw-type casts let it stand in wherever a Context
     * or AppCompatActivity provider is expected.
     */
    public javax.inject.Provider<TracingActivity> activityProvider;
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public javax.inject.Provider<Moshi> moshiProvider;
    public javax.inject.Provider<AppPreferences> appPreferencesProvider;
    public javax.inject.Provider<ZallenorDatabase> databaseProvider;
    public javax.inject.Provider<UserRepository> localDataSourceProvider;
    public javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public javax.inject.Provider<OkHttpClient> apiClientProvider;
    public javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> converterFactoryProvider;
    public javax.inject.Provider<Retrofit> apiRetrofitProvider;
    public javax.inject.Provider<ApiMarker> apiServiceProvider;
    public javax.inject.Provider<AuthTokenDataSource> authTokenDataSourceProvider;
    public javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public javax.inject.Provider<ChildTokenInterceptor> preSchoolAuthInterceptorProvider;
    public javax.inject.Provider<OkHttpClient> preSchoolClientProvider;
    public javax.inject.Provider<Retrofit> preSchoolRetrofitProvider;
    public javax.inject.Provider<ServiceMarker> preSchoolServiceProvider;
    public javax.inject.Provider<AuthTokenInterceptor> cdsAuthInterceptorProvider;
    public javax.inject.Provider<OkHttpClient> cdsAccessRefreshClientProvider;
    public javax.inject.Provider<Retrofit> cdsAccessRefreshRetrofitProvider;
    public javax.inject.Provider<AccessRefreshApi> cdsAccessRefreshServiceProvider;
    public javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    public javax.inject.Provider<OkHttpClient> cdsClientProvider;
    public javax.inject.Provider<Retrofit> cdsRetrofitProvider;
    public javax.inject.Provider<CdsApi> cdsServiceProvider;
    public javax.inject.Provider<DeviceAuthInterceptor> awsAuthInterceptorProvider;
    public javax.inject.Provider<OkHttpClient> awsClientProvider;
    public javax.inject.Provider<Retrofit> awsRetrofitProvider;
    public javax.inject.Provider<RewardsActivityApi> awsServiceProvider;
    public javax.inject.Provider<Retrofit> assetsRetrofitProvider;
    public javax.inject.Provider<FileDownloadApi> assetsLoadServiceProvider;
    public javax.inject.Provider<ShopifyClientConfig> localStorageProvider;
    public javax.inject.Provider<DataRepositoryImpl> dataRepositoryImplProvider;
    public javax.inject.Provider<AppRepository> appRepositoryProvider;
    public javax.inject.Provider<StarEarnedViewModel> starsViewModelFactoryProvider;
    public javax.inject.Provider<StarEarnedModal> starEarnedModalProvider;
    public javax.inject.Provider<RewardsViewModel> rewardsViewModelFactoryProvider;
    public javax.inject.Provider<BadgesEarnedDialog> badgesEarnedDialogProvider;
    public javax.inject.Provider<TracingViewModelFactory> tracingViewModelFactoryProvider;
    public javax.inject.Provider<TracingViewModel> drawActivityViewModelProvider;
    public javax.inject.Provider<TracingFragment> tracingFragmentProvider;
    public javax.inject.Provider<AudioAttributes> audioAttributesProvider;
    public javax.inject.Provider<MediaPlayer> mediaPlayerProvider;
    public javax.inject.Provider<TracingVideoPlayerFragment> tracingVideoPlayerFragmentProvider;
    public javax.inject.Provider<StarsViewModel> subscriptionViewModelFactoryProvider;
    public javax.inject.Provider<SubscriptionEndedModal> subscriptionEndedModalProvider;

    // Scoped bindings are wrapped in dagger.internal.DoubleCheck so that each instance is created only once.
    public TracingComponent(NetworkModule networkModule, DatabaseModule databaseModule, RewardsModule rewardsModule,
            PreferencesModule preferencesModule, NetworkComponent networkComponent, TracingActivity activity) {
        this.activity = activity;
        // The check runs before InstanceFactory.create, so a missing activity fails here with this
        // message.
        Objects.requireNonNull(activity, "instance cannot be null");
        activityProvider = dagger.internal.InstanceFactory.create(activity);
        // This SharedPreferences source feeds the preference store, the session store, the
        // analytics tracker, the preschool interceptor and inject().
        javax.inject.Provider sharedPreferences = new EncryptedPreferencesProvider(preferencesModule);
        Object uninitialized = new Object();
        // DoubleCheck caches the first get() result, so all those users see one SharedPreferences
        // object; the instanceof test stops an already caching provider from being wrapped twice.
        if (!(sharedPreferences instanceof dagger.internal.DoubleCheck)) {
            sharedPreferences = dagger.internal.DoubleCheck.provider(sharedPreferences);
        }
        this.sharedPreferencesProvider = sharedPreferences;
        // Moshi is not cached here; each get() asks the network component again.
        MoshiProvider moshi = new MoshiProvider(networkComponent);
        moshiProvider = moshi;
        // The store is built from the cached preferences and Moshi, then cached itself, so the
        // repository factory and inject() receive one AppPreferences.
        javax.inject.Provider appPreferences = new PreferenceStoreProvider(sharedPreferences, moshi);
        appPreferencesProvider = !(appPreferences instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(appPreferences) : appPreferences;
        // The database provider needs the activity; caching it means the DAO provider below opens
        // from one database per component.
        javax.inject.Provider database = new DatabaseProvider(databaseModule, (javax.inject.Provider) activityProvider);
        if (!(database instanceof dagger.internal.DoubleCheck)) {
            database = dagger.internal.DoubleCheck.provider(database);
        }
        databaseProvider = database;
        javax.inject.Provider localDataSource = new DaoProvider(databaseModule, database);
        localDataSourceProvider = !(localDataSource instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(localDataSource) : localDataSource;
        // The base OkHttpClient from the network component feeds each of the five derived clients
        // built below: api, preschool, access-refresh, CDS and AWS.
        OkHttpClientProvider okHttpClient = new OkHttpClientProvider(networkComponent);
        okHttpClientProvider = okHttpClient;
        javax.inject.Provider apiClient = new DefaultClientProvider(networkModule, okHttpClient);
        if (!(apiClient instanceof dagger.internal.DoubleCheck)) {
            apiClient = dagger.internal.DoubleCheck.provider(apiClient);
        }
        apiClientProvider = apiClient;
        ConverterFactoryProvider converterFactory = new ConverterFactoryProvider(networkComponent);
        this.converterFactoryProvider = converterFactory;
        // This Retrofit provider is uncached, but the cached ApiServiceProvider asks it for a
        // Retrofit only on its first get().
        RetrofitProvider apiRetrofit = new RetrofitProvider(networkModule, apiClient, converterFactory);
        apiRetrofitProvider = apiRetrofit;
        javax.inject.Provider apiService = new ApiServiceProvider(apiRetrofit);
        apiServiceProvider = !(apiService instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(apiService) : apiService;
        // The AuthTokenDataSource is built from the shared preferences, Moshi and the activity,
        // and cached so the interceptors, the access-refresh client, the token authenticator and
        // the repository all use one store.
        javax.inject.Provider authTokenDataSource = new SessionStoreProvider(networkModule, this.sharedPreferencesProvider,
                moshiProvider, (javax.inject.Provider) activityProvider);
        authTokenDataSourceProvider = !(authTokenDataSource instanceof dagger.internal.DoubleCheck)
                ? dagger.internal.DoubleCheck.provider(authTokenDataSource) : authTokenDataSource;
        // Left uncached, so each get() goes back through provideSettings and the tracker's
        // getInstance.
        analyticsTrackerProvider = new ApplicationSettingsProvider((javax.inject.Provider) activityProvider, this.sharedPreferencesProvider);
        // This provider yields the ChildTokenInterceptor for the preschool client, built from the
        // shared preferences.
        PreferencesStoreProvider preSchoolAuthInterceptor =
                new PreferencesStoreProvider(this.sharedPreferencesProvider);
        preSchoolAuthInterceptorProvider = preSchoolAuthInterceptor;
        // The preschool chain runs interceptor, client, Retrofit, service; caching the client and
        // Retrofit means the service is created over a single instance of each.
        javax.inject.Provider preSchoolClient = new InterceptorClientProvider(networkModule, okHttpClientProvider, preSchoolAuthInterceptor);
        if (!(preSchoolClient instanceof dagger.internal.DoubleCheck)) {
            preSchoolClient = dagger.internal.DoubleCheck.provider(preSchoolClient);
        }
        preSchoolClientProvider = preSchoolClient;
        javax.inject.Provider preSchoolRetrofit = new PreschoolRetrofitProvider(networkModule, preSchoolClient, this.converterFactoryProvider);
        if (!(preSchoolRetrofit instanceof dagger.internal.DoubleCheck)) {
            preSchoolRetrofit = dagger.internal.DoubleCheck.provider(preSchoolRetrofit);
        }
        preSchoolRetrofitProvider = preSchoolRetrofit;
        javax.inject.Provider preSchoolService = new PreSchoolServiceProvider(preSchoolRetrofit);
        preSchoolServiceProvider = !(preSchoolService instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(preSchoolService) : preSchoolService;
        // The CDS interceptor is built over the token store and left uncached here.
        this.cdsAuthInterceptorProvider = new AuthRepositoryProvider(authTokenDataSourceProvider);
        // The access-refresh client gets the base client and the token store but not the token
        // authenticator; because the authenticator is built from this chain, creating it first
        // avoids a cycle.
        javax.inject.Provider cdsAccessRefreshClient = new DataSourceClientProvider(networkModule, okHttpClientProvider,
                authTokenDataSourceProvider);
        if (!(cdsAccessRefreshClient instanceof dagger.internal.DoubleCheck)) {
            cdsAccessRefreshClient = dagger.internal.DoubleCheck.provider(cdsAccessRefreshClient);
        }
        cdsAccessRefreshClientProvider = cdsAccessRefreshClient;
        javax.inject.Provider cdsAccessRefreshRetrofit = new InternalCdsRetrofitProvider(networkModule, cdsAccessRefreshClient,
                this.converterFactoryProvider);
        if (!(cdsAccessRefreshRetrofit instanceof dagger.internal.DoubleCheck)) {
            cdsAccessRefreshRetrofit = dagger.internal.DoubleCheck.provider(cdsAccessRefreshRetrofit);
        }
        cdsAccessRefreshRetrofitProvider = cdsAccessRefreshRetrofit;
        javax.inject.Provider cdsAccessRefreshService = new CdsAccessRefreshServiceProvider(cdsAccessRefreshRetrofit);
        if (!(cdsAccessRefreshService instanceof dagger.internal.DoubleCheck)) {
            cdsAccessRefreshService = dagger.internal.DoubleCheck.provider(cdsAccessRefreshService);
        }
        cdsAccessRefreshServiceProvider = cdsAccessRefreshService;
        // The authenticator combines the refresh service with the token store and is cached, so
        // the CDS and AWS clients below share one instance.
        javax.inject.Provider tokenAuthenticator = new TokenAuthenticatorProvider(networkModule, cdsAccessRefreshService,
                authTokenDataSourceProvider);
        if (!(tokenAuthenticator instanceof dagger.internal.DoubleCheck)) {
            tokenAuthenticator = dagger.internal.DoubleCheck.provider(tokenAuthenticator);
        }
        this.tokenAuthenticatorProvider = tokenAuthenticator;
        // The CDS client layers the CDS interceptor and the shared authenticator over the base
        // client.
        javax.inject.Provider cdsClient = new AuthenticatedClientProvider(networkModule, okHttpClientProvider, this.cdsAuthInterceptorProvider,
                tokenAuthenticator);
        if (!(cdsClient instanceof dagger.internal.DoubleCheck)) {
            cdsClient = dagger.internal.DoubleCheck.provider(cdsClient);
        }
        cdsClientProvider = cdsClient;
        javax.inject.Provider cdsRetrofit = new CdsRetrofitProvider(networkModule, cdsClient, this.converterFactoryProvider);
        if (!(cdsRetrofit instanceof dagger.internal.DoubleCheck)) {
            cdsRetrofit = dagger.internal.DoubleCheck.provider(cdsRetrofit);
        }
        cdsRetrofitProvider = cdsRetrofit;
        // Uncached, so each get() calls create() again on the cached CDS Retrofit.
        cdsServiceProvider = new CdsServiceProvider(cdsRetrofit);
        // The AWS chain mirrors the CDS one: an interceptor over the token store, a client built
        // by CartPresenter with the same authenticator, then cached Retrofit and service.
        awsAuthInterceptorProvider = new UserRepositoryProvider(authTokenDataSourceProvider);
        javax.inject.Provider awsClient = new CartPresenter(networkModule, okHttpClientProvider, awsAuthInterceptorProvider,
                this.tokenAuthenticatorProvider);
        if (!(awsClient instanceof dagger.internal.DoubleCheck)) {
            awsClient = dagger.internal.DoubleCheck.provider(awsClient);
        }
        awsClientProvider = awsClient;
        javax.inject.Provider awsRetrofit = new AwsRetrofitProvider(networkModule, awsClient, this.converterFactoryProvider);
        if (!(awsRetrofit instanceof dagger.internal.DoubleCheck)) {
            awsRetrofit = dagger.internal.DoubleCheck.provider(awsRetrofit);
        }
        awsRetrofitProvider = awsRetrofit;
        javax.inject.Provider awsService = new AwsServiceProvider(awsRetrofit);
        awsServiceProvider = !(awsService instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(awsService) : awsService;
        // The assets Retrofit takes only the network module, with no client or converter from this
        // component.
        javax.inject.Provider assetsRetrofit = new AssetCacheRetrofitProvider(networkModule);
        if (!(assetsRetrofit instanceof dagger.internal.DoubleCheck)) {
            assetsRetrofit = dagger.internal.DoubleCheck.provider(assetsRetrofit);
        }
        assetsRetrofitProvider = assetsRetrofit;
        // Uncached, so each get() creates a new FileDownloadApi proxy from the cached assets
        // Retrofit.
        assetsLoadServiceProvider = new AssetsServiceProvider(assetsRetrofit);
        // Fully qualified because it is a different ContextProvider from the one in this package;
        // it supplies the ShopifyClientConfig, given the activity.
        localStorageProvider = new app.di.provider2.ContextProvider((javax.inject.Provider) activityProvider);
        // The factory result is stored in dataRepositoryImplProvider and then cast to
        // AppDatabaseFactory, the type it is made as.
        AppDatabaseFactory dataRepositoryImpl = (AppDatabaseFactory) (dataRepositoryImplProvider =
                new AppDatabaseFactory((javax.inject.Provider) activityProvider, appPreferencesProvider,
                        localDataSourceProvider, apiServiceProvider, authTokenDataSourceProvider,
                        analyticsTrackerProvider, preSchoolServiceProvider, cdsServiceProvider, awsServiceProvider,
                        SessionHelperProvider.InstanceHolder.INSTANCE, assetsLoadServiceProvider,
                        localStorageProvider));
        // The view-model factories below depend on this AppRepository provider, which exposes the
        // same factory.
        DataRepositoryProvider appRepository = new DataRepositoryProvider(dataRepositoryImpl);
        appRepositoryProvider = appRepository;
        // The star-earned modal is built from a view-model factory over the repository; the
        // rewards and subscription modals below follow the same pattern.
        PresenterProvider starsViewModelFactory = new PresenterProvider(appRepository);
        starsViewModelFactoryProvider = starsViewModelFactory;
        starEarnedModalProvider = new StarEarnedModalProvider(starsViewModelFactory);
        rewardsViewModelFactoryProvider = new RewardsViewModelFactory(rewardsModule, appRepositoryProvider);
        // The badges dialog also receives the analytics tracker besides its view-model factory.
        badgesEarnedDialogProvider = new BadgesEarnedDialogFactory(analyticsTrackerProvider,
                rewardsViewModelFactoryProvider);
        TracingViewModelProvider tracingViewModelFactory =
                new TracingViewModelProvider(appRepositoryProvider);
        tracingViewModelFactoryProvider = tracingViewModelFactory;
        // Uncached, but each get() goes through the ViewModelStore lookup, so the tracing and
        // video-player fragments receive the model already stored for the activity, if any.
        DrawViewModelProvider drawActivityViewModel =
                new DrawViewModelProvider(tracingViewModelFactory, (javax.inject.Provider) activityProvider);
        drawActivityViewModelProvider = drawActivityViewModel;
        tracingFragmentProvider = new TracingFragmentFactory(drawActivityViewModel, analyticsTrackerProvider);
        // Wrapping caches the built AudioAttributes, so the media player is configured from one
        // object.
        javax.inject.Provider audioAttributes = AudioAttributesProvider.InstanceHolder.INSTANCE;
        if (!(audioAttributes instanceof dagger.internal.DoubleCheck)) {
            audioAttributes = dagger.internal.DoubleCheck.provider(audioAttributes);
        }
        this.audioAttributesProvider = audioAttributes;
        // Cached, so every get() on it returns the same MediaPlayer within this component.
        javax.inject.Provider mediaPlayer = new MediaPlayerProvider(audioAttributes);
        mediaPlayerProvider = !(mediaPlayer instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(mediaPlayer) : mediaPlayer;
        tracingVideoPlayerFragmentProvider = new TracingVideoPlayerFragmentFactory(drawActivityViewModelProvider,
                mediaPlayerProvider, analyticsTrackerProvider);
        ViewModelProvider subscriptionViewModelFactory =
                new ViewModelProvider(appRepositoryProvider);
        subscriptionViewModelFactoryProvider = subscriptionViewModelFactory;
        subscriptionEndedModalProvider = new SubscriptionEndedModalProvider(subscriptionViewModelFactory);
    }

    /**
     * Fills the activity's fragment factory and view model; the cast means anything other than a
     * TracingActivity throws ClassCastException.
     */
    public void inject(Object instance) {
        TracingActivity activity = (TracingActivity) instance;
        // Keys are the five fragment types this component can build; ImmutableMap.of rejects
        // duplicate keys, so each added type must be a distinct class.
        com.google.common.collect.ImmutableMap fragmentProviders = com.google.common.collect.ImmutableMap.of(StarEarnedModal.class, starEarnedModalProvider,
                BadgesEarnedDialog.class, badgesEarnedDialogProvider, TracingFragment.class, tracingFragmentProvider,
                TracingVideoPlayerFragment.class, tracingVideoPlayerFragmentProvider, SubscriptionEndedModal.class,
                subscriptionEndedModalProvider);
        activity.fragmentFactory = new ProviderFragmentFactory(fragmentProviders);
        // Cached providers return the graph's shared instances here, while the CDS and assets
        // services, remote source and ShopifyClientConfig below are made fresh rather than taken
        // from their providers.
        AppPreferences appPreferences = appPreferencesProvider.get();
        UserRepository localDataSource = localDataSourceProvider.get();
        ApiMarker apiService = apiServiceProvider.get();
        AuthTokenDataSource authTokenDataSource = authTokenDataSourceProvider.get();
        // The tracker comes through the static helper with the component's activity instead of
        // analyticsTrackerProvider, reaching getInstance the same way.
        AnalyticsTracker analyticsTracker =
                ApplicationSettingsProvider.provideSettings(this.activity, sharedPreferencesProvider.get());
        ServiceMarker preSchoolService = preSchoolServiceProvider.get();
        // Created straight from the cached CDS Retrofit, as CdsServiceProvider would do.
        CdsApi cdsService = java.util.Objects.requireNonNull(cdsRetrofitProvider.get().create(CdsApi.class),
                "retrofit.create(CDSService::class.java)");
        RewardsActivityApi awsService = awsServiceProvider.get();
        FirestoreRemoteDataSource remoteDataSource = new FirestoreRemoteDataSource();
        FileDownloadApi assetsLoadService = java.util.Objects.requireNonNull(assetsRetrofitProvider.get().create(FileDownloadApi.class),
                "retrofit.create(AssetsLoadService::class.java)");
        ShopifyClientConfig localStorage = new ShopifyClientConfig(this.activity);
        // A new repository is assembled for this injection rather than taken from
        // appRepositoryProvider.
        DataRepositoryImpl dataRepository = new DataRepositoryImpl(this.activity, appPreferences, localDataSource,
                apiService, authTokenDataSource, analyticsTracker, preSchoolService, cdsService, awsService,
                remoteDataSource, assetsLoadService, localStorage);
        // A new factory wraps that repository, but provideViewModel creates a model with it only
        // when the store has none; for example, when a recreated activity's store still holds a
        // TracingViewModel, that model is returned and the factory is touched only through
        // onRequery, if it supports it.
        activity.viewModel = DrawViewModelProvider.provideViewModel(new TracingViewModelFactory(dataRepository),
                this.activity);
    }

    // Exposes the converter factory of the network component.
    public static class ConverterFactoryProvider implements javax.inject.Provider {
        /**
         * Held so each get() reads the converter factory from the component at call time.
         */
        public final NetworkComponent networkComponent;

        public ConverterFactoryProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            retrofit2.converter.moshi.MoshiConverterFactory converterFactory = networkComponent.converterFactory();
            // Throws NullPointerException at once if the component returns null, rather than
            // passing null into the Retrofit providers.
            Objects.requireNonNull(converterFactory, "Cannot return null from a non-@Nullable component method");
            return converterFactory;
        }
    }

    // Exposes the shared HTTP client of the network component.
    public static class OkHttpClientProvider implements javax.inject.Provider {
        public final NetworkComponent networkComponent;

        public OkHttpClientProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            // The same null check keeps a missing client from reaching the five derived client
            // providers.
            OkHttpClient client = networkComponent.okHttpClient();
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    // Exposes the JSON serializer of the network component.
    public static class MoshiProvider implements javax.inject.Provider {
        public final NetworkComponent networkComponent;

        public MoshiProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Object get() {
            // Fails here on null instead of inside the preference store or session store that
            // consume Moshi.
            Moshi moshi = networkComponent.moshi();
            Objects.requireNonNull(moshi, "Cannot return null from a non-@Nullable component method");
            return moshi;
        }
    }
}
