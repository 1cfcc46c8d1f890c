/*
 * Wires by hand the object graph for the game detail activity. The constructor only links
 * javax.inject providers: from preferences and the database, through several OkHttp clients,
 * Retrofit instances and API services, to the data repository and the game fragments with their
 * view models. Nothing is built until a get() runs. Providers wrapped in DoubleCheck build once
 * and reuse that object for this component's life; the others add no caching. injectActivity then
 * sets the activity's fragment factory and view model factory from this graph.
 */
package app.di.provider2;

import android.app.Application;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import app.analytics.AnalyticsTracker;
import app.auth.listener.AccessRefreshApi;
import app.auth.listener.ApiMarker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CdsApi;
import app.auth.listener.ServiceMarker;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.TokenAuthenticator;
import app.animation.ProviderFragmentFactory;
import app.animation.SingleViewModelFactory;
import app.data.AppRepository;
import app.data.DataRepositoryImpl;
import app.di.provider.AppDatabaseFactory;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.shopify.ShopifyClientConfig;
import app.di.ApiConfig;
import app.di.EncryptedPreferencesProvider;
import app.di.AssetCacheRetrofitProvider;
import app.di.SessionStoreProvider;
import app.di.AuthTokenInterceptor;
import app.di.AuthRepositoryProvider;
import app.di.AuthenticatedClientProvider;
import app.di.TokenAuthenticatorProvider;
import app.di.CartPresenter;
import app.di.AwsRetrofitProvider;
import app.di.CdsRetrofitProvider;
import app.di.ChildTokenInterceptor;
import app.di.UserRepositoryProvider;
import app.di.DaoProvider;
import app.di.DatabaseConfig;
import app.di.DatabaseProvider;
import app.di.DefaultClientProvider;
import app.di.InterceptorClientProvider;
import app.di.DeviceAuthInterceptor;
import app.di.PreferencesStoreProvider;
import app.di.PreschoolRetrofitProvider;
import app.di.NetworkComponent;
import app.di.PreferencesConfig;
import app.di.DataSourceClientProvider;
import app.di.InternalCdsRetrofitProvider;
import app.di.provider2.SharedPreferencesProvider;
import app.game.GameDetailModule;
import app.detail.listeners.RewardsViewModel;
import app.asset.cache.GamesRepository;
import app.completeword.CompleteTheWordFragmentFactory;
import app.completeword.CompleteWordViewModel;
import app.completeword.CompleteTheWordPresenterFactory;
import app.pelrodor.listeners.PelroDorFragmentProvider;
import app.pelrodor.listeners.PelroDorViewModel;
import app.pelrodor.listeners.LetterSelectionPresenterProvider;
import app.ui.missingsound.factory.MissingSoundFragmentFactory;
import app.ui.missingsound.factory.MissingSoundViewModel;
import app.ui.missingsound.factory.MissingSoundPresenterFactory;
import app.racing.ui.RacingGameFragmentFactory;
import app.racing.ui.RacingGameViewModel;
import app.racing.ui.RacingGameViewModelProvider;
import app.game.runner.callbacks.RunnerGameFragmentFactory;
import app.game.runner.callbacks.RunnerGameViewModel;
import app.game.runner.callbacks.RunnerGameViewModelFactory;
import app.mimelia.listeners.MimeLiaFragmentProvider;
import app.mimelia.listeners.MimeLiaViewModel;
import app.mimelia.listeners.MimeLiaPresenterProvider;
import app.preferences.AppPreferences;
import app.preferences.SharedPreferencesStore;
import app.preferences.PreferencesStoreFactory;
import app.mirorix.listeners.StarEarnedModalProvider;
import app.mirorix.listeners.StarEarnedViewModel;
import app.mirorix.listeners.PresenterProvider;

import com.google.common.collect.ImmutableMap;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;
import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;
import com.ralrorix.game.ui.missingsound.MissingSoundFragment;
import com.ralrorix.game.ui.racinggame.RacingGameFragment;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the module, the activity and one provider per binding as public fields. Every field is
 * assigned once, in the constructor, and later read by injectActivity or by the factories that
 * captured it.
 */
public final class ActivityComponent {

    /**
     * Read only in injectActivity, where it is null-checked before the view model is built. No
     * provider here takes it.
     */
    public final GameDetailModule module;
    /**
     * The activity this component was built for. injectActivity passes this one, not its argument,
     * to the repository and to the analytics tracker.
     */
    public final FragmentDetailActivity activity;
    public Provider<FragmentDetailActivity> activityProvider;
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<com.squareup.moshi.Moshi> serviceProvider;
    public Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<ZallenorDatabase> databaseProvider;
    public Provider<UserRepository> gameDaoProvider;
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<OkHttpClient> defaultClientProvider;
    public Provider<retrofit2.converter.moshi.MoshiConverterFactory> localStoreProvider;
    public Provider<Retrofit> apiRetrofitProvider;
    public Provider<ApiMarker> apiServiceProvider;
    public Provider<AuthTokenDataSource> authTokenDataSourceProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<ChildTokenInterceptor> deviceAuthInterceptorProvider;
    public Provider<OkHttpClient> deviceAuthClientProvider;
    public Provider<Retrofit> deviceAuthRetrofitProvider;
    public Provider<ServiceMarker> deviceAuthApiProvider;
    public Provider<AuthTokenInterceptor> authTokenInterceptorProvider;
    public Provider<OkHttpClient> refreshClientProvider;
    public Provider<Retrofit> refreshRetrofitProvider;
    public Provider<AccessRefreshApi> accessRefreshApiProvider;
    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    public Provider<OkHttpClient> authenticatedClientProvider;
    public Provider<Retrofit> cdsRetrofitProvider;
    public Provider<CdsApi> cdsApiProvider;
    public Provider<DeviceAuthInterceptor> childTokenInterceptorProvider;
    public Provider<OkHttpClient> awsClientProvider;
    public Provider<Retrofit> awsRetrofitProvider;
    public Provider<RewardsActivityApi> rewardsActivityApiProvider;
    public Provider<FirestoreDataSource> localAssetRegistryProvider;
    public Provider<Retrofit> assetRetrofitProvider;
    public Provider<FileDownloadApi> fileDownloadApiProvider;
    public Provider<ShopifyClientConfig> localFileStoreProvider;
    public Provider<DataRepositoryImpl> dataRepositoryImplProvider;
    public Provider<AppRepository> dataRepositoryProvider;
    public Provider<StarEarnedViewModel> starEarnedViewModelProvider;
    public Provider<StarEarnedModal> starEarnedModalProvider;
    public Provider<MissingSoundViewModel> missingSoundViewModelProvider;
    public Provider<TextToSpeech> textToSpeechProvider;
    public Provider<Application> applicationProvider;
    public Provider<com.google.android.play.core.assetpacks.AssetPackManager> storeProvider;
    public Provider<MissingSoundFragment> missingSoundFragmentProvider;
    public Provider<GamesRepository> gameAssetManagerProvider;
    public Provider<MimeLiaViewModel> mimeLiaViewModelProvider;
    public Provider<MimeLiaFragment> mimeLiaFragmentProvider;
    public Provider<CompleteWordViewModel> completeTheWordViewModelProvider;
    public Provider<CompleteTheWordFragment> completeTheWordFragmentProvider;
    public Provider<PelroDorViewModel> pelroDorViewModelProvider;
    public Provider<PelroDorFragment> pelroDorFragmentProvider;
    public Provider<RacingGameViewModel> racingGameViewModelProvider;
    public Provider<RacingGameFragment> racingGameFragmentProvider;
    public Provider<RunnerGameViewModel> runnerGameViewModelProvider;
    public Provider<RunnerGameFragment> runnerGameFragmentProvider;

    /**
     * Order matters here. Each provider's constructor captures the current value of the fields it
     * is given, so a field must be assigned before any line that passes it on. Moving a line above
     * its inputs hands a null to the wrapper, and the failure shows up only later, at get().
     */
    public ActivityComponent(
            ApiConfig apiConfig,
            DatabaseConfig databaseConfig,
            PreferencesConfig preferencesModule,
            GameDetailModule module,
            NetworkComponent networkComponent,
            FragmentDetailActivity activity) {
        this.module = module;
        this.activity = activity;
        // Returns the activity on every get(). Wherever a Provider of Context is expected below,
        // it is cast to a raw Provider, because the generic type Provider<FragmentDetailActivity>
        // is not accepted there.
        this.activityProvider = InstanceFactory.create(activity);
        // Scoped SharedPreferences, shared by the preferences store, the AuthTokenDataSource, the
        // analytics tracker and the PreferencesStoreProvider interceptor.
        this.preferencesProvider = DoubleCheck.provider(new EncryptedPreferencesProvider(preferencesModule));
        // Moshi comes from the network component through the nested SettingsProvider. It is
        // unscoped, so each get() asks the component again.
        this.serviceProvider = new SettingsProvider(networkComponent);
        // The store factory is unscoped, but it is read only by the scoped AppPreferences provider
        // on the next line.
        this.sharedPreferencesStoreProvider = new PreferencesStoreFactory(preferencesProvider, serviceProvider);
        this.appPreferencesProvider = DoubleCheck.provider(new PrefManagerProvider(sharedPreferencesStoreProvider));
        // The database is built from the activity and scoped, and the UserRepository on the next
        // line is scoped over it, so each stays single for this component.
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(databaseConfig, (Provider) activityProvider));
        this.gameDaoProvider = DoubleCheck.provider(new DaoProvider(databaseConfig, databaseProvider));

        // Network clients, retrofit instances and services
        this.httpClientProvider = new HttpClientProvider(networkComponent);
        // Base client adapted with apiConfig and scoped. The Retrofit built next is unscoped, but
        // it only feeds the scoped ApiMarker service.
        this.defaultClientProvider = DoubleCheck.provider(new DefaultClientProvider(apiConfig, httpClientProvider));
        this.localStoreProvider = new RetrofitProvider(networkComponent);
        this.apiRetrofitProvider = new app.di.RetrofitProvider(apiConfig, defaultClientProvider, localStoreProvider);
        this.apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(apiRetrofitProvider));
        // Scoped because the refresh client, both token interceptors, the token authenticator and
        // the repository all take it. This way they all share one AuthTokenDataSource.
        this.authTokenDataSourceProvider = DoubleCheck.provider(
                new SessionStoreProvider(apiConfig, preferencesProvider, serviceProvider, (Provider) activityProvider));
        // Not wrapped in DoubleCheck, so each fragment factory's get() gets no caching at this
        // level.
        this.analyticsTrackerProvider = new SharedPreferencesProvider((Provider) activityProvider, preferencesProvider);
        // The field names and types cross over: deviceAuthInterceptorProvider holds a
        // ChildTokenInterceptor built from preferences, while childTokenInterceptorProvider holds
        // a DeviceAuthInterceptor built from the AuthTokenDataSource. Go by the types when
        // rewiring.
        this.deviceAuthInterceptorProvider = new PreferencesStoreProvider(preferencesProvider);
        // The client with that interceptor, the Retrofit on it and the ServiceMarker service are
        // each scoped.
        this.deviceAuthClientProvider = DoubleCheck.provider(
                new InterceptorClientProvider(apiConfig, httpClientProvider, deviceAuthInterceptorProvider));
        this.deviceAuthRetrofitProvider = DoubleCheck.provider(
                new PreschoolRetrofitProvider(apiConfig, deviceAuthClientProvider, localStoreProvider));
        this.deviceAuthApiProvider = DoubleCheck.provider(new PreSchoolServiceProvider(deviceAuthRetrofitProvider));
        // Unscoped, but used only by the scoped authenticated client, so it is created through
        // that single path.
        this.authTokenInterceptorProvider = new AuthRepositoryProvider(authTokenDataSourceProvider);
        // Refresh requests go through their own client, built from the AuthTokenDataSource. Unlike
        // the CDS and AWS clients, this client does not take the TokenAuthenticator, and it feeds
        // AccessRefreshApi.
        this.refreshClientProvider = DoubleCheck.provider(
                new DataSourceClientProvider(apiConfig, httpClientProvider, authTokenDataSourceProvider));
        this.refreshRetrofitProvider = DoubleCheck.provider(
                new InternalCdsRetrofitProvider(apiConfig, refreshClientProvider, localStoreProvider));
        this.accessRefreshApiProvider = DoubleCheck.provider(new RefreshServiceProvider(refreshRetrofitProvider));
        // One scoped TokenAuthenticator, built over AccessRefreshApi, is shared by the
        // authenticated CDS client and the client built by CartPresenter.
        this.tokenAuthenticatorProvider = DoubleCheck.provider(
                new TokenAuthenticatorProvider(apiConfig, accessRefreshApiProvider, authTokenDataSourceProvider));
        // Base client plus AuthTokenInterceptor and TokenAuthenticator. The Retrofit and CdsApi
        // built on it are scoped in turn.
        this.authenticatedClientProvider = DoubleCheck.provider(new AuthenticatedClientProvider(
                apiConfig, httpClientProvider, authTokenInterceptorProvider, tokenAuthenticatorProvider));
        this.cdsRetrofitProvider = DoubleCheck.provider(
                new CdsRetrofitProvider(apiConfig, authenticatedClientProvider, localStoreProvider));
        this.cdsApiProvider = DoubleCheck.provider(new CdsServiceProvider(cdsRetrofitProvider));
        // This DeviceAuthInterceptor goes into the client built by CartPresenter, whose Retrofit
        // and RewardsActivityApi are scoped.
        this.childTokenInterceptorProvider = new UserRepositoryProvider(authTokenDataSourceProvider);
        this.awsClientProvider = DoubleCheck.provider(new CartPresenter(
                apiConfig, httpClientProvider, childTokenInterceptorProvider, tokenAuthenticatorProvider));
        this.awsRetrofitProvider = DoubleCheck.provider(
                new AwsRetrofitProvider(apiConfig, awsClientProvider, localStoreProvider));
        this.rewardsActivityApiProvider = DoubleCheck.provider(new AwsServiceProvider(awsRetrofitProvider));
        // Wraps the static FirestoreDatabaseProvider holder, so this component caches a single
        // FirestoreDataSource from it.
        this.localAssetRegistryProvider = DoubleCheck.provider(FirestoreDatabaseProvider.InstanceHolder.INSTANCE);
        // The asset-cache Retrofit takes only apiConfig, not the shared base client. It is scoped,
        // but the FileDownloadApi provider over it is not, so each get() of that API calls create
        // again.
        this.assetRetrofitProvider = DoubleCheck.provider(new AssetCacheRetrofitProvider(apiConfig));
        this.fileDownloadApiProvider = new AssetsServiceProvider(assetRetrofitProvider);
        // ShopifyClientConfig is built from the activity and scoped, so the repository sees a
        // single config.
        this.localFileStoreProvider = DoubleCheck.provider(new ContextProvider((Provider) activityProvider));

        // Repository
        this.dataRepositoryImplProvider = new AppDatabaseFactory((Provider) activityProvider,
                appPreferencesProvider, gameDaoProvider, apiServiceProvider, authTokenDataSourceProvider,
                analyticsTrackerProvider, deviceAuthApiProvider, cdsApiProvider, rewardsActivityApiProvider,
                localAssetRegistryProvider, fileDownloadApiProvider, localFileStoreProvider);
        // AppDatabaseFactory takes twelve providers to supply DataRepositoryImpl, and
        // DataRepositoryProvider exposes it as AppRepository. Neither is wrapped in DoubleCheck.
        this.dataRepositoryProvider = new DataRepositoryProvider(dataRepositoryImplProvider);

        // Fragments and their view models
        this.starEarnedViewModelProvider = new PresenterProvider(dataRepositoryProvider);
        // The star-earned modal takes only its view model provider. Each game fragment provider
        // below also takes the shared TextToSpeech, AssetPackManager and analytics tracker
        // providers.
        this.starEarnedModalProvider = new StarEarnedModalProvider(starEarnedViewModelProvider);
        this.missingSoundViewModelProvider = new MissingSoundPresenterFactory(dataRepositoryProvider);
        // Scoped, so all game fragments of this component share one TextToSpeech, configured once
        // by TtsInitListener.
        this.textToSpeechProvider = DoubleCheck.provider(new TextToSpeechProvider((Provider) activityProvider));
        // The Application comes from the activity through a cast inside ApplicationProvider, and
        // the AssetPackManager on the next line is scoped over it.
        this.applicationProvider = DoubleCheck.provider(new ApplicationProvider((Provider) activityProvider));
        this.storeProvider = DoubleCheck.provider(new StoreProvider(applicationProvider));
        this.missingSoundFragmentProvider = new MissingSoundFragmentFactory(
                missingSoundViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
        // Scoped, and fed the static FirestoreDatabaseProvider instance directly rather than
        // localAssetRegistryProvider. It therefore does not read the FirestoreDataSource cached
        // above.
        this.gameAssetManagerProvider = DoubleCheck.provider(new ContentRepositoryProvider((Provider) activityProvider,
                appPreferencesProvider, gameDaoProvider, fileDownloadApiProvider,
                FirestoreDatabaseProvider.InstanceHolder.INSTANCE));
        // This view model, like the racing and runner ones, also takes the GamesRepository. The
        // racing and runner view models take the Application as well.
        this.mimeLiaViewModelProvider = new MimeLiaPresenterProvider(gameAssetManagerProvider, dataRepositoryProvider);
        this.mimeLiaFragmentProvider = new MimeLiaFragmentProvider(
                mimeLiaViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
        this.completeTheWordViewModelProvider = new CompleteTheWordPresenterFactory(dataRepositoryProvider);
        this.completeTheWordFragmentProvider = new CompleteTheWordFragmentFactory(
                completeTheWordViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
        this.pelroDorViewModelProvider = new LetterSelectionPresenterProvider(dataRepositoryProvider);
        this.pelroDorFragmentProvider = new PelroDorFragmentProvider(
                pelroDorViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
        this.racingGameViewModelProvider = new RacingGameViewModelProvider(
                applicationProvider, gameAssetManagerProvider, dataRepositoryProvider);
        this.racingGameFragmentProvider = new RacingGameFragmentFactory(
                racingGameViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
        this.runnerGameViewModelProvider = new RunnerGameViewModelFactory(
                applicationProvider, gameAssetManagerProvider, dataRepositoryProvider);
        this.runnerGameFragmentProvider = new RunnerGameFragmentFactory(
                runnerGameViewModelProvider, textToSpeechProvider, storeProvider, analyticsTrackerProvider);
    }


    /**
     * Sets fragmentInjectionFactory and factory on the given activity. The argument is cast to
     * FragmentDetailActivity, so any other type throws ClassCastException. Each call builds a new
     * map, a new repository and a new view model.
     */
    public void injectActivity(Object fragmentDetailActivity) {
        FragmentDetailActivity detailActivity = (FragmentDetailActivity) fragmentDetailActivity;
        // The expected size matches the seven entries put below. ImmutableMap's build throws
        // IllegalArgumentException if the same class is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
        builder.put(StarEarnedModal.class, starEarnedModalProvider);
        builder.put(MissingSoundFragment.class, missingSoundFragmentProvider);
        builder.put(MimeLiaFragment.class, mimeLiaFragmentProvider);
        builder.put(CompleteTheWordFragment.class, completeTheWordFragmentProvider);
        builder.put(PelroDorFragment.class, pelroDorFragmentProvider);
        builder.put(RacingGameFragment.class, racingGameFragmentProvider);
        builder.put(RunnerGameFragment.class, runnerGameFragmentProvider);
        ImmutableMap fragmentProviders = builder.build();
        // The map holds providers, not fragments, so no fragment is built during injection.
        detailActivity.fragmentInjectionFactory = new ProviderFragmentFactory(fragmentProviders);
        GameDetailModule module = this.module;
        FragmentDetailActivity activity = this.activity;
        // The repository is assembled here from the scoped providers, not through
        // dataRepositoryImplProvider. The scoped objects are therefore the same ones the graph
        // hands out.
        AppPreferences appPreferences = appPreferencesProvider.get();
        UserRepository gameDao = gameDaoProvider.get();
        ApiMarker apiService = apiServiceProvider.get();
        AuthTokenDataSource authTokenDataSource = authTokenDataSourceProvider.get();
        // Built through the static createPreferences call, from this.activity and the scoped
        // SharedPreferences, not through analyticsTrackerProvider.
        AnalyticsTracker analyticsTracker = SharedPreferencesProvider.createPreferences(this.activity, preferencesProvider.get());
        ServiceMarker deviceAuthApi = deviceAuthApiProvider.get();
        CdsApi cdsApi = cdsApiProvider.get();
        RewardsActivityApi rewardsActivityApi = rewardsActivityApiProvider.get();
        FirestoreDataSource localAssetRegistry = localAssetRegistryProvider.get();
        // Calls create on the scoped asset-cache Retrofit directly, which is what
        // AssetsServiceProvider does.
        FileDownloadApi fileDownloadApi = assetRetrofitProvider.get().create(FileDownloadApi.class);
        ShopifyClientConfig localFileStore = localFileStoreProvider.get();
        // Arguments follow the same order in which AppDatabaseFactory receives their providers. A
        // change to this constructor has to be mirrored in both places.
        DataRepositoryImpl dataRepository = new DataRepositoryImpl(activity, appPreferences, gameDao, apiService,
                authTokenDataSource, analyticsTracker, deviceAuthApi, cdsApi, rewardsActivityApi,
                localAssetRegistry, fileDownloadApi, localFileStore);
        // Throws NullPointerException if the component was built without a module. By then
        // fragmentInjectionFactory is already set, but factory is not.
        Objects.requireNonNull(module);
        RewardsViewModel viewModel = new RewardsViewModel(dataRepository);
        // The factory wraps this one ready RewardsViewModel.
        detailActivity.factory = new SingleViewModelFactory<>(viewModel);
    }

    /**
     * Same logic as ConverterFactoryProvider: each get() asks NetworkComponent.getService() again,
     * and a null result throws NullPointerException with the given message.
     */
    public static class SettingsProvider implements Provider<com.squareup.moshi.Moshi> {
        public final NetworkComponent component;

        public SettingsProvider(NetworkComponent converterFactory) {
            this.component = converterFactory;
        }

        @Override
        public com.squareup.moshi.Moshi get() {
            return Objects.requireNonNull(component.getService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the MoshiConverterFactory from getLocalStore() to every Retrofit provider in the
     * constructor except the asset-cache one. The null rule is the same as in SettingsProvider.
     */
    public static class RetrofitProvider implements Provider<retrofit2.converter.moshi.MoshiConverterFactory> {
        public final NetworkComponent component;

        public RetrofitProvider(NetworkComponent retrofitBuilder) {
            this.component = retrofitBuilder;
        }

        @Override
        public retrofit2.converter.moshi.MoshiConverterFactory get() {
            return Objects.requireNonNull(component.getLocalStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the base OkHttpClient from getHttpClient() that all five client providers in the
     * constructor start from. It is unscoped, so each get() asks the component again.
     */
    public static class HttpClientProvider implements Provider<OkHttpClient> {
        public final NetworkComponent component;

        public HttpClientProvider(NetworkComponent okHttpClient) {
            this.component = okHttpClient;
        }

        @Override
        public OkHttpClient get() {
            return Objects.requireNonNull(component.getHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
