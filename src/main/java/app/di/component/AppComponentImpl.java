/*
 * Wires the application's dependency graph. The constructor calls initialize once; it builds a
 * chain of javax.inject providers over the app instance and the preferences, database, API and
 * network configs, and stores each provider in a public field. Most shared objects are wrapped in
 * DoubleCheck, so nothing is built until something first asks for it, and later requests reuse
 * that instance; unwrapped providers go back to their factory on every get. Several OkHttp clients
 * are derived from one base client, and each feeds its own Retrofit and API service. Those
 * services, the database and the preferences meet in the data repository that the workers, the
 * view-model creators and app injection read. The component also hands out sub-graph factories,
 * worker and view-model maps, and inner screen components that each resolve back to this instance.
 */
package app.di.component;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;


import app.analytics.AnalyticsTracker;
import app.auth.listener.AccessRefreshApi;
import app.auth.listener.ApiMarker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.CdsApi;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.ServiceMarker;
import app.auth.listener.TokenAuthenticator;
import app.asset.cache.GamesRepository;
import app.di.provider2.FirestoreDatabaseProvider;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.data.AppRepository;
import app.data.DataRepositoryImpl;
import app.login.AuthService;
import app.detail.DetailComponentFactory;
import app.detail.player.TracingViewModel;
import app.detail.player.PlayerPresenterProvider;
import app.detail.player.PlayerPresenterFactory;
import app.detail.tracing.TracingFragmentViewModel;
import app.detail.tracing.TracingPresenterProvider;
import app.detail.tracing.TracingPresenterFactory;
import app.di.ApiConfig;
import app.di.AssetCacheRetrofitProvider;
import app.di.AuthRepositoryProvider;
import app.di.AuthTokenInterceptor;
import app.di.AuthenticatedClientProvider;
import app.di.CartPresenter;
import app.di.TokenAuthenticatorProvider;
import app.di.AwsRetrofitProvider;
import app.di.CdsRetrofitProvider;
import app.di.ChildTokenInterceptor;
import app.di.DaoProvider;
import app.di.DataSourceClientProvider;
import app.di.DatabaseConfig;
import app.di.DatabaseProvider;
import app.di.DefaultClientProvider;
import app.di.DeviceAuthInterceptor;
import app.di.EncryptedPreferencesProvider;
import app.di.InterceptorClientProvider;
import app.di.InternalCdsRetrofitProvider;
import app.di.NetworkComponent;
import app.di.PreferencesConfig;
import app.di.PreferencesStoreProvider;
import app.di.PreschoolRetrofitProvider;
import app.di.RetrofitProvider;
import app.di.SessionStoreProvider;
import app.di.UnencryptedPreferencesProvider;
import app.di.UserRepositoryProvider;
import app.di.ViewModelCreator;
import app.di.provider.ApiServiceFactory;
import app.di.provider.AppDatabaseFactory;
import app.di.provider.AssetsLoadServiceFactory;
import app.di.provider.DataRepositoryFactory;
import app.di.provider.AuthOkHttpClientFactory;
import app.di.provider.AwsServiceFactory;
import app.di.provider.CacheManagerFactory;
import app.di.provider.CdsAccessRefreshServiceFactory;
import app.di.provider.CdsRetrofitFactory;
import app.di.provider.CdsServiceFactory;
import app.di.provider.ContextProvider;
import app.di.provider.DataManagerFactory;
import app.di.provider.FirestoreDbFactory;
import app.di.provider.ImplProviderFactory;
import app.di.provider.LoginApiServiceFactory;
import app.di.provider.EmptyState;
import app.di.provider.LoginPrefManagerFactory;
import app.di.provider.PaymentsRepositoryFactory;
import app.di.provider.PreSchoolServiceFactory;
import app.di.provider.PrefManagerFactory;
import app.di.provider.TextToSpeechFactory;
import app.di.provider.TrackEventHelperFactory;
import app.favorites.ui.FavoritesComponentFactory;
import app.favorites.ui.FavoritesViewModel;
import app.favorites.ui.RepositoryProviderHolder;
import app.favorites.ui.PresenterFactory;
import app.game.ui.puzzle.zigsaw.PuzzleViewModel;
import app.game.ui.puzzle.zigsaw.ZigSawModule;
import app.game.ui.puzzle.zigsaw.ZigSawRendererProvider;
import app.home.HomeComponentFactory;
import app.home.adapter.ThemeFragmentComponentFactory;
import app.home.adapter.ThemeFragmentViewModel;
import app.home.adapter.ThemeDependencies;
import app.home.adapter.ThemePresenterFactory;
import app.home.song.ThemeComponentFactory;
import app.home.song.ThemeViewModel;
import app.home.song.ThemeViewModelCreator;
import app.learningpath.LearningPathComponentFactory;
import app.learningpath.LearningProgressComponentFactory;
import app.live.detail.EnrolledCoursesViewModel;
import app.live.detail.ViewModelProviderHolder;
import app.live.detail.LiveClassesDetailViewModelFactory;
import app.login.LoginComponentFactory;
import app.login.OtpComponentFactory;
import app.presence.network.AuthApi;
import app.session.prefs.SessionPrefsStore;
import app.preferences.AppPreferences;
import app.preferences.PreferencesStoreFactory;
import app.preferences.SharedPreferencesStore;
import app.push.PushListener;
import app.shopify.ShopifyClientConfig;
import app.work.AppWorkerFactory;
import app.sync.worker.ActivitySyncDependencies;
import app.sync.worker.ActivitySyncWorkerFactory;
import app.sync.worker.AuthTokenRefreshDependencies;
import app.sync.worker.AuthTokenRefreshWorkerFactory;
import app.sync.worker.MagicBoxSyncDependencies;
import app.sync.worker.MagicBoxSyncWorkerFactory;
import app.sync.worker.MiroRixDependencies;
import app.sync.worker.MiroRixWorkerFactory;
import app.sync.worker.ThemeSyncDependencies;
import app.sync.worker.ThemeSyncWorkerFactory;
import app.sync.worker.UpdateTransactionDependencies;
import app.sync.worker.UpdateTransactionWorkerFactory;
import app.sync.worker.WatchHistoryDependencies;
import app.sync.worker.WatchHistorySyncWorkerFactory;
import app.tracing.category.TracingCategoriesComponentFactory;
import app.tracing.category.TracingCategoriesViewModel;
import app.tracing.category.TracingViewModelCreator;
import app.ui.activities.ActivitiesComponentFactory;
import app.ui.activities.ActivityPlayerComponentFactory;
import app.ui.challenge.ChallengeComponentFactory;
import app.ui.children.ChildrenComponentFactory;
import app.ui.library.LibraryComponentFactory;
import app.ui.main.AppUiModule;
import app.ui.main.MainComponentFactory;
import app.ui.notifications.NotificationsComponentFactory;
import app.ui.privoza.di.PrivoZaComponentFactory;
import app.cart.checkout.CartRepository;
import app.ui.settings.di.SettingsAccountComponentFactory;
import app.ui.settings.di.SettingsComponentFactory;
import app.ui.settings.di.SettingsLanguageComponentFactory;
import app.ui.settings.di.SettingsNotificationsComponentFactory;
import app.ui.settings.di.SettingsProfileComponentFactory;
import app.ui.shop.di.ShopCartComponentFactory;
import app.ui.shop.di.ShopProfileComponentFactory;
import app.zallenor.listeners.ProviderHolder;
import app.zallenor.listeners.AbandonedCartWorkerFactory;
import app.zallenor.listeners.AppModule;
import app.zallenor.listeners.UsageWorkerFactory;

import com.google.common.collect.ImmutableMap;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.workManager.worker.ActivitySyncWorker;
import com.ralrorix.core.workManager.worker.AuthTokenRefreshWorker;
import com.ralrorix.core.workManager.worker.MagicBoxSyncWorker;
import com.ralrorix.core.workManager.worker.MiroRixSyncWorker;
import com.ralrorix.core.workManager.worker.ThemeSyncWorker;
import com.ralrorix.core.workManager.worker.UpdateTransactionWorker;
import com.ralrorix.core.workManager.worker.WatchHistorySyncWorker;
import com.ralrorix.zallenor.AbandonedCartWorker;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.UsageManagerWorker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every binding is a public field so the inner classes and static helpers can reach it. Only
 * initialize fills them, so they hold null until the constructor returns.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * This is the application passed to the constructor. trackEventHelperOf hands it straight to the
   * tracker factory instead of going through appProvider.
   */
  public final ZallenorApp app;

  public final AppUiModule appModule;

  /**
   * This raw provider comes from InstanceFactory, so every get returns the same app object. It is
   * the app input for the database, session store, tracker, Shopify config, asset pack manager and
   * text-to-speech factories.
   */
  public Provider appProvider;

  public Provider<SharedPreferences> sharedPreferences;

  /**
   * Supplies the Moshi instance that the network component exposes, through AccountInfoProvider.
   * It is unscoped, so the component is asked again on each get.
   */
  public Provider<com.squareup.moshi.Moshi> workManagerProvider;

  public Provider<SharedPreferencesStore> cacheRepository;

  public Provider<AppPreferences> cacheRepositoryProvider;

  public Provider<ZallenorDatabase> databaseProvider;

  public Provider<UserRepository> databaseDaoProvider;

  /**
   * The base OkHttp client from the network component. It is unscoped, and every derived client
   * below is built from this provider.
   */
  public Provider<OkHttpClient> okHttpClient;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<retrofit2.converter.moshi.MoshiConverterFactory> retrofitProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes back through RetrofitProvider. Its only reader in
   * this class is the memoized authRepositoryProvider.
   */
  public Provider<Retrofit> apiServiceProvider;

  public Provider<ApiMarker> authRepositoryProvider;

  /**
   * One memoized session store shared by several client builders, the token authenticator, the
   * token-refresh worker and the sign-in service, so all of them see the same instance.
   */
  public Provider<AuthTokenDataSource> userRepositoryProvider;

  /**
   * This tracker binding is unscoped, so every get reaches TrackEventHelperFactory anew. The
   * repository, the cart worker holder and the sign-in service each receive it as a provider.
   */
  public Provider<AnalyticsTracker> trackEventHelper;

  public Provider<ChildTokenInterceptor> trackEventHelperFactory;

  public Provider<OkHttpClient> retrofitClient;

  public Provider<Retrofit> retrofitServiceProvider;

  public Provider<ServiceMarker> syncRepositoryProvider;

  public Provider<DeviceAuthInterceptor> eventTrackerProvider;

  public Provider<OkHttpClient> okHttpClientTwo;

  public Provider<Retrofit> contentApiProvider;

  public Provider<AccessRefreshApi> contentRepositoryProvider;

  public Provider<TokenAuthenticator> progressRepositoryProvider;

  public Provider<OkHttpClient> okHttpClientThree;

  public Provider<Retrofit> internalCdsApiProvider;

  public Provider<CdsApi> progressServiceProvider;

  public Provider<AuthTokenInterceptor> appStateProvider;

  public Provider<OkHttpClient> okHttpClientFour;

  public Provider<Retrofit> statsApiProvider;

  public Provider<RewardsActivityApi> statsRepositoryProvider;

  public Provider<FirestoreDataSource> loggingInterceptorProvider;

  public Provider<Retrofit> dispatcherProvider;

  public Provider<FileDownloadApi> dispatcherRepositoryProvider;

  public Provider<ShopifyClientConfig> contextProvider;

  public Provider<DataRepositoryImpl> sessionRepositoryProvider;

  public Provider<AppRepository> dataRepositoryProvider;

  /**
   * Each dependency holder below is a plain object built once in initialize. It is paired with a
   * worker or view-model factory that InstanceFactory wraps, so a map lookup always returns that
   * one factory object.
   */
  public MiroRixDependencies dataRepositoryHolder;

  public Provider<?> stubProvider;

  public ThemeSyncDependencies stubHolder;

  public Provider<?> workerProvider;

  public MagicBoxSyncDependencies workerHolder;

  public Provider<?> magicBoxWorkerProvider;

  public ActivitySyncDependencies magicBoxWorkerHolder;

  public Provider<?> activityWorkerProvider;

  public WatchHistoryDependencies activityWorkerHolder;

  public Provider<?> watchHistoryWorkerProvider;

  public UpdateTransactionDependencies watchHistoryWorkerHolder;

  public Provider<?> transactionWorkerProvider;

  public AuthTokenRefreshDependencies tokenWorkerProvider;

  public Provider<?> tokenWorkerHolder;

  public AppModule localeHolder;

  public Provider<?> usageWorkerProvider;

  public ProviderHolder cartWorkerHolder;

  public Provider<?> abandonedCartWorkerProvider;

  public ViewModelProviderHolder rolesHolder;

  public Provider<?> rolesProvider;

  public ZigSawModule authHolder;

  public Provider<?> authProvider;

  public TracingPresenterProvider themeHolder;

  public Provider<?> themeProvider;

  public RepositoryProviderHolder liveClassHolder;

  public Provider<?> liveClassProvider;

  public ThemeDependencies scheduleHolder;

  public Provider<?> scheduleProvider;

  public app.home.song.ProviderHolder planHolder;

  public Provider<?> planProvider;

  public PlayerPresenterProvider subscriptionHolder;

  public Provider<?> subscriptionProvider;

  public app.tracing.category.ProviderHolder streakHolder;

  public Provider<?> streakProvider;

  public Provider<OkHttpClient> voiceRepositoryProvider;

  public Provider<Retrofit> voiceApiHolder;

  public Provider<AuthApi> voiceProvider;

  public Provider<SharedPreferences> prefsProvider;

  public Provider<SessionPrefsStore> settingsProvider;

  public Provider<AuthService> gameRepositoryProvider;

  public Provider<com.google.android.play.core.assetpacks.AssetPackManager> ttsProvider;

  public Provider<CartRepository> shopRepositoryProvider;

  public Provider<TextToSpeech> textToSpeechProvider;

  public Provider<GamesRepository> analyticsProvider;

  /**
   * Only app and appModule are kept as fields. The other arguments are used only inside
   * initialize, where the provider objects it builds capture them.
   */
  public AppComponentImpl(AppUiModule appModuleParam, EmptyState loginModuleParam,
      ApiConfig apiConfigParam, DatabaseConfig databaseConfigParam,
      PreferencesConfig preferencesConfigParam, NetworkComponent networkComponentParam,
      ZallenorApp appParam) {
    this.app = appParam;
    this.appModule = appModuleParam;
    initialize(loginModuleParam, apiConfigParam, databaseConfigParam,
        preferencesConfigParam, networkComponentParam, appParam);
  }

  private void initialize(final EmptyState loginModuleParam, final ApiConfig apiConfigParam,
      final DatabaseConfig databaseConfigParam,
      final PreferencesConfig preferencesConfigParam,
      final NetworkComponent networkComponentParam, final ZallenorApp appParam) {
    // Dagger's InstanceFactory.create rejects null, so a null app fails here, during construction,
    // rather than on first use.
    this.appProvider = InstanceFactory.create(appParam);
    // DoubleCheck makes the provider lazy and memoized. Nothing is created now; the first get
    // builds the SharedPreferences, and every later get reuses them, across threads as well.
    this.sharedPreferences = DoubleCheck.provider(new EncryptedPreferencesProvider(preferencesConfigParam));
    this.workManagerProvider = new AccountInfoProvider(networkComponentParam);
    // Each constructor captures the current field values. A provider must therefore be assigned
    // before any later line passes it on; moving a line above its inputs would hand null into that
    // factory.
    this.cacheRepository = new PreferencesStoreFactory(sharedPreferences, workManagerProvider);
    // cacheRepository stays unscoped. Its readers here are this memoized PrefManagerFactory and
    // the initialize lines that take cacheRepositoryProvider, never the store directly.
    this.cacheRepositoryProvider = DoubleCheck.provider(new PrefManagerFactory(cacheRepository));
    this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(databaseConfigParam, appProvider));
    // The DAO binding receives the memoized database provider rather than a database, so any
    // database it fetches is the one shared instance.
    this.databaseDaoProvider = DoubleCheck.provider(new DaoProvider(databaseConfigParam, databaseProvider));
    this.okHttpClient = new OkHttpClientProvider(networkComponentParam);
    // The first derived client, built from the API config and the base client. The next two lines
    // turn it and the Moshi converter into a Retrofit and then into the ApiMarker service.
    this.okHttpClientProvider = DoubleCheck.provider(new DefaultClientProvider(apiConfigParam, okHttpClient));
    this.retrofitProvider = new ConfigProvider(networkComponentParam);
    this.apiServiceProvider = new RetrofitProvider(apiConfigParam, okHttpClientProvider, retrofitProvider);
    this.authRepositoryProvider = DoubleCheck.provider(new ApiServiceFactory(apiServiceProvider));
    // The session store is built from the API config, the first SharedPreferences, Moshi and the
    // app.
    this.userRepositoryProvider = DoubleCheck.provider(new SessionStoreProvider(apiConfigParam, sharedPreferences, workManagerProvider, appProvider));
    this.trackEventHelper = new TrackEventHelperFactory(appProvider, sharedPreferences);
    this.trackEventHelperFactory = new PreferencesStoreProvider(sharedPreferences);
    // The child-token interceptor reads the first SharedPreferences. InterceptorClientProvider
    // builds this client from the base client and that interceptor.
    this.retrofitClient = DoubleCheck.provider(new InterceptorClientProvider(apiConfigParam, okHttpClient, trackEventHelperFactory));
    this.retrofitServiceProvider = DoubleCheck.provider(new PreschoolRetrofitProvider(apiConfigParam, retrofitClient, retrofitProvider));
    // ServiceMarker comes from the preschool Retrofit over that client. The data repository and
    // the payments repository both read this one memoized service.
    this.syncRepositoryProvider = DoubleCheck.provider(new PreSchoolServiceFactory(retrofitServiceProvider));
    this.eventTrackerProvider = new UserRepositoryProvider(userRepositoryProvider);
    // The data-source client is built from the base client and the session store. Its Retrofit
    // backs the access-refresh API in contentRepositoryProvider.
    this.okHttpClientTwo = DoubleCheck.provider(new DataSourceClientProvider(apiConfigParam, okHttpClient, userRepositoryProvider));
    this.contentApiProvider = DoubleCheck.provider(new CdsRetrofitProvider(apiConfigParam, okHttpClientTwo, retrofitProvider));
    this.contentRepositoryProvider = DoubleCheck.provider(new CdsAccessRefreshServiceFactory(contentApiProvider));
    // The token authenticator needs both the access-refresh API and the session store, so it must
    // come after both. okHttpClientThree and okHttpClientFour reuse this one memoized
    // authenticator.
    this.progressRepositoryProvider = DoubleCheck.provider(new TokenAuthenticatorProvider(apiConfigParam, contentRepositoryProvider, userRepositoryProvider));
    // CartPresenter here yields an OkHttpClient built from the base client, the device-auth
    // interceptor and the shared authenticator. That client feeds the internal CDS Retrofit and
    // CdsApi.
    this.okHttpClientThree = DoubleCheck.provider(new CartPresenter(apiConfigParam, okHttpClient, eventTrackerProvider, progressRepositoryProvider));
    this.internalCdsApiProvider = DoubleCheck.provider(new InternalCdsRetrofitProvider(apiConfigParam, okHttpClientThree, retrofitProvider));
    this.progressServiceProvider = DoubleCheck.provider(new CdsServiceFactory(internalCdsApiProvider));
    // The AuthTokenInterceptor reads the session store. This binding is unscoped, so each get asks
    // the factory again.
    this.appStateProvider = new AuthRepositoryProvider(userRepositoryProvider);
    // The fourth derived client pairs that interceptor with the same authenticator and backs the
    // AWS Retrofit and RewardsActivityApi.
    this.okHttpClientFour = DoubleCheck.provider(new AuthenticatedClientProvider(apiConfigParam, okHttpClient, appStateProvider, progressRepositoryProvider));
    this.statsApiProvider = DoubleCheck.provider(new AwsRetrofitProvider(apiConfigParam, okHttpClientFour, retrofitProvider));
    this.statsRepositoryProvider = DoubleCheck.provider(new AwsServiceFactory(statsApiProvider));
    // The Firestore data source factory is the shared INSTANCE and takes no inputs. DoubleCheck
    // still memoizes whatever it returns.
    this.loggingInterceptorProvider = DoubleCheck.provider(FirestoreDbFactory.InstanceHolder.INSTANCE);
    // The asset-cache Retrofit is built from the API config alone, without any of the OkHttp
    // clients above.
    this.dispatcherProvider = DoubleCheck.provider(new AssetCacheRetrofitProvider(apiConfigParam));
    this.dispatcherRepositoryProvider = DoubleCheck.provider(new AssetsLoadServiceFactory(dispatcherProvider));
    this.contextProvider = DoubleCheck.provider(new ContextProvider(appProvider));
    // The data repository takes twelve inputs: the app, the preferences manager, the DAO, the five
    // API services, the session store, the tracker, the Firestore source and the Shopify config.
    // It must be assigned after all of them, and the access-refresh API is not among them.
    this.sessionRepositoryProvider = DoubleCheck.provider(new AppDatabaseFactory(appProvider, cacheRepositoryProvider, databaseDaoProvider, authRepositoryProvider, userRepositoryProvider, trackEventHelper, syncRepositoryProvider, progressServiceProvider, statsRepositoryProvider, loggingInterceptorProvider, dispatcherRepositoryProvider, contextProvider));
    // AppRepository wraps the memoized DataRepositoryImpl. Most worker and view-model holders
    // below take this one provider.
    this.dataRepositoryProvider = DoubleCheck.provider(new ImplProviderFactory(sessionRepositoryProvider));
    // The MiroRix holder also takes CdsApi directly; the other sync holders take only the
    // repository.
    this.dataRepositoryHolder = new MiroRixDependencies(dataRepositoryProvider, progressServiceProvider);
    this.stubProvider = InstanceFactory.create(new MiroRixWorkerFactory(dataRepositoryHolder));
    this.stubHolder = new ThemeSyncDependencies(dataRepositoryProvider);
    this.workerProvider = InstanceFactory.create(new ThemeSyncWorkerFactory(stubHolder));
    this.workerHolder = new MagicBoxSyncDependencies(dataRepositoryProvider);
    this.magicBoxWorkerProvider = InstanceFactory.create(new MagicBoxSyncWorkerFactory(workerHolder));
    this.magicBoxWorkerHolder = new ActivitySyncDependencies(dataRepositoryProvider);
    this.activityWorkerProvider = InstanceFactory.create(new ActivitySyncWorkerFactory(magicBoxWorkerHolder));
    this.activityWorkerHolder = new WatchHistoryDependencies(dataRepositoryProvider);
    this.watchHistoryWorkerProvider = InstanceFactory.create(new WatchHistorySyncWorkerFactory(activityWorkerHolder));
    this.watchHistoryWorkerHolder = new UpdateTransactionDependencies(dataRepositoryProvider);
    this.transactionWorkerProvider = InstanceFactory.create(new UpdateTransactionWorkerFactory(watchHistoryWorkerHolder));
    // Token refresh does not go through the repository. Its holder takes the session store and the
    // access-refresh API.
    this.tokenWorkerProvider = new AuthTokenRefreshDependencies(userRepositoryProvider, contentRepositoryProvider);
    this.tokenWorkerHolder = InstanceFactory.create(new AuthTokenRefreshWorkerFactory(tokenWorkerProvider));
    // AppModule is built with no inputs, so the usage worker factory draws nothing from this
    // graph.
    this.localeHolder = new AppModule();
    this.usageWorkerProvider = InstanceFactory.create(new UsageWorkerFactory(localeHolder));
    // The abandoned-cart holder takes only the unscoped tracker provider.
    this.cartWorkerHolder = new ProviderHolder(trackEventHelper);
    this.abandonedCartWorkerProvider = InstanceFactory.create(new AbandonedCartWorkerFactory(cartWorkerHolder));
    // The eight view-model creators are all set up this way: a holder over the repository, then a
    // creator wrapped by InstanceFactory. getViewModelProviders reads these eight providers.
    this.rolesHolder = new ViewModelProviderHolder(dataRepositoryProvider);
    this.rolesProvider = InstanceFactory.create(new LiveClassesDetailViewModelFactory(rolesHolder));
    this.authHolder = new ZigSawModule(dataRepositoryProvider);
    this.authProvider = InstanceFactory.create(new ZigSawRendererProvider(authHolder));
    this.themeHolder = new TracingPresenterProvider(dataRepositoryProvider);
    this.themeProvider = InstanceFactory.create(new TracingPresenterFactory(themeHolder));
    this.liveClassHolder = new RepositoryProviderHolder(dataRepositoryProvider);
    this.liveClassProvider = InstanceFactory.create(new PresenterFactory(liveClassHolder));
    this.scheduleHolder = new ThemeDependencies(dataRepositoryProvider);
    this.scheduleProvider = InstanceFactory.create(new ThemePresenterFactory(scheduleHolder));
    this.planHolder = new app.home.song.ProviderHolder(dataRepositoryProvider);
    this.planProvider = InstanceFactory.create(new ThemeViewModelCreator(planHolder));
    this.subscriptionHolder = new PlayerPresenterProvider(dataRepositoryProvider);
    this.subscriptionProvider = InstanceFactory.create(new PlayerPresenterFactory(subscriptionHolder));
    this.streakHolder = new app.tracing.category.ProviderHolder(dataRepositoryProvider);
    this.streakProvider = InstanceFactory.create(new TracingViewModelCreator(streakHolder));
    // The sign-in chain gets its own client from the login module, the base client and the session
    // store. After it come an unscoped Retrofit and then the memoized AuthApi.
    this.voiceRepositoryProvider = DoubleCheck.provider(new AuthOkHttpClientFactory(loginModuleParam, okHttpClient, userRepositoryProvider));
    this.voiceApiHolder = new CdsRetrofitFactory(loginModuleParam, voiceRepositoryProvider, retrofitProvider);
    this.voiceProvider = DoubleCheck.provider(new LoginApiServiceFactory(loginModuleParam, voiceApiHolder));
    // A second SharedPreferences, from UnencryptedPreferencesProvider. The login preference
    // manager on the next line takes both this one and the earlier sharedPreferences, plus Moshi.
    this.prefsProvider = DoubleCheck.provider(new UnencryptedPreferencesProvider(preferencesConfigParam));
    this.settingsProvider = DoubleCheck.provider(new LoginPrefManagerFactory(loginModuleParam, sharedPreferences, prefsProvider, workManagerProvider));
    // The AuthService comes last in the login chain. It needs the AuthApi and the login
    // preferences along with the DAO, the data repository, the tracker, the Firestore source, the
    // session store, CdsApi and RewardsActivityApi.
    this.gameRepositoryProvider = DoubleCheck.provider(new DataRepositoryFactory(loginModuleParam, appProvider, voiceProvider, settingsProvider, databaseDaoProvider, dataRepositoryProvider, trackEventHelper, loggingInterceptorProvider, userRepositoryProvider, progressServiceProvider, statsRepositoryProvider));
    // This field's provider yields Play's AssetPackManager, built from the app by
    // CacheManagerFactory.
    this.ttsProvider = DoubleCheck.provider(new CacheManagerFactory(appProvider));
    this.shopRepositoryProvider = DoubleCheck.provider(new PaymentsRepositoryFactory(cacheRepositoryProvider, databaseDaoProvider, syncRepositoryProvider, loggingInterceptorProvider));
    // Memoized, so every consumer shares one TextToSpeech object.
    this.textToSpeechProvider = DoubleCheck.provider(new TextToSpeechFactory(appProvider));
    // GamesRepository takes FirestoreDatabaseProvider's INSTANCE, a different class from the
    // FirestoreDbFactory singleton used above.
    this.analyticsProvider = DoubleCheck.provider(new DataManagerFactory(appProvider, cacheRepositoryProvider, databaseDaoProvider, dispatcherRepositoryProvider, FirestoreDatabaseProvider.InstanceHolder.INSTANCE));
  }

  // The tracker binding is unscoped, so each call builds a new instance.
  public static AnalyticsTracker trackEventHelperOf(AppComponentImpl appComponentImpl) {
    // Only the preferences go through their memoized provider. The app is read from the field, and
    // the tracker comes from the static factory method without touching the trackEventHelper
    // field.
    return TrackEventHelperFactory.createTrackEventHelper(appComponentImpl.app, appComponentImpl.sharedPreferences.get());
  }

  @Override
  public PrivoZaComponentFactory privoZaComponentFactory() {
    // This and every sub-graph factory method below returns a new inner instance on each call, so
    // two calls never give the same object.
    return new PrivoZaComponentFactoryImpl();
  }

  @Override
  public SettingsAccountComponentFactory settingsAccountComponentFactory() {
    return new SettingsAccountComponentFactoryImpl();
  }

  @Override
  public void inject(ZallenorApp app) {
    // The repository provider is memoized, so the push listener and the app's dataRepository field
    // receive the same AppRepository.
    app.pushListener = new PushListener(dataRepositoryProvider.get());
    app.dataRepository = dataRepositoryProvider.get();
  }

  @Override
  public FavoritesComponentFactory favoritesComponentFactory() {
    return new FavoritesComponentFactoryImpl();
  }

  @Override
  public ShopCartComponentFactory shopCartComponentFactory() {
    return new ShopCartComponentFactoryImpl();
  }

  @Override
  public LoginComponentFactory loginComponentFactory() {
    return new LoginComponentFactoryImpl();
  }

  @Override
  public ChallengeComponentFactory challengeComponentFactory() {
    return new ChallengeComponentFactoryImpl();
  }

  @Override
  public DetailComponentFactory detailComponentFactory() {
    return new DetailComponentFactoryImpl();
  }

  @Override
  public Map<Class<? extends com.airbnb.mvrx.MavericksViewModel<?>>, ViewModelCreator<?, ?>> getViewModelProviders() {
    // A new immutable map is built on each call. Each value is the creator held by an
    // InstanceFactory, cast from Provider<?>; a provider holding anything else would throw
    // ClassCastException here. The eight class keys are distinct, which the builder requires,
    // because a duplicate makes build throw. For example, PuzzleViewModel maps to the
    // ZigSawRendererProvider built over authHolder.
    return ImmutableMap.<Class<? extends com.airbnb.mvrx.MavericksViewModel<?>>, ViewModelCreator<?, ?>>builderWithExpectedSize(8).
        put(EnrolledCoursesViewModel.class, (ViewModelCreator<?, ?>) rolesProvider.get()).
        put(PuzzleViewModel.class, (ViewModelCreator<?, ?>) authProvider.get()).
        put(TracingFragmentViewModel.class, (ViewModelCreator<?, ?>) themeProvider.get()).
        put(FavoritesViewModel.class, (ViewModelCreator<?, ?>) liveClassProvider.get()).
        put(ThemeFragmentViewModel.class, (ViewModelCreator<?, ?>) scheduleProvider.get()).
        put(ThemeViewModel.class, (ViewModelCreator<?, ?>) planProvider.get()).
        put(TracingViewModel.class, (ViewModelCreator<?, ?>) subscriptionProvider.get()).
        put(TracingCategoriesViewModel.class, (ViewModelCreator<?, ?>) streakProvider.get()).
        build();
  }

  @Override
  public MainComponentFactory mainComponentFactory() {
    return new MainComponentFactoryImpl();
  }

  @Override
  public ChildrenComponentFactory childrenComponentFactory() {
    return new ChildrenComponentFactoryImpl();
  }

  @Override
  public ShopProfileComponentFactory shopProfileComponentFactory() {
    return new ShopProfileComponentFactoryImpl();
  }

  @Override
  public SettingsComponentFactory settingsComponentFactory() {
    return new SettingsComponentFactoryImpl();
  }

  @Override
  public LibraryComponentFactory libraryComponentFactory() {
    return new LibraryComponentFactoryImpl();
  }

  @Override
  public ActivitiesComponentFactory activitiesComponentFactory() {
    return new ActivitiesComponentFactoryImpl();
  }

  @Override
  public ThemeFragmentComponentFactory themeFragmentComponentFactory() {
    return new ThemeFragmentComponentFactoryImpl();
  }

  @Override
  public SettingsProfileComponentFactory settingsProfileComponentFactory() {
    return new SettingsProfileComponentFactoryImpl();
  }

  @Override
  public LearningPathComponentFactory learningPathComponentFactory() {
    return new LearningPathComponentFactoryImpl();
  }

  @Override
  public ActivityPlayerComponentFactory activityPlayerComponentFactory() {
    return new ActivityPlayerComponentFactoryImpl();
  }

  @Override
  public SettingsLanguageComponentFactory settingsLanguageComponentFactory() {
    return new SettingsLanguageComponentFactoryImpl();
  }

  @Override
  public OtpComponentFactory otpComponentFactory() {
    return new OtpComponentFactoryImpl();
  }

  @Override
  public HomeComponentFactory homeComponentFactory() {
    return new HomeComponentFactoryImpl();
  }

  @Override
  public LearningProgressComponentFactory learningProgressComponentFactory() {
    return new LearningProgressComponentFactoryImpl();
  }

  @Override
  public TracingCategoriesComponentFactory tracingCategoriesComponentFactory() {
    return new TracingCategoriesComponentFactoryImpl();
  }

  @Override
  public SettingsNotificationsComponentFactory settingsNotificationsComponentFactory() {
    return new SettingsNotificationsComponentFactoryImpl();
  }

  @Override
  public AppWorkerFactory getWorkerFactoryMap() {
    // The worker map stores the providers themselves, not their results, so AppWorkerFactory gets
    // nine providers keyed by worker class. The raw builder means no type check ties a key to its
    // factory. A new map and a new AppWorkerFactory are made on every call. For example,
    // AuthTokenRefreshWorker maps to tokenWorkerHolder, which holds the factory built over
    // tokenWorkerProvider.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
    builder.put(MiroRixSyncWorker.class, stubProvider);
    builder.put(ThemeSyncWorker.class, workerProvider);
    builder.put(MagicBoxSyncWorker.class, magicBoxWorkerProvider);
    builder.put(ActivitySyncWorker.class, activityWorkerProvider);
    builder.put(WatchHistorySyncWorker.class, watchHistoryWorkerProvider);
    builder.put(UpdateTransactionWorker.class, transactionWorkerProvider);
    builder.put(AuthTokenRefreshWorker.class, tokenWorkerHolder);
    builder.put(UsageManagerWorker.class, usageWorkerProvider);
    builder.put(AbandonedCartWorker.class, abandonedCartWorkerProvider);
    ImmutableMap workers = builder.build();
    return new AppWorkerFactory(workers);
  }

  @Override
  public ThemeComponentFactory themeComponentFactory() {
    return new ThemeComponentFactoryImpl();
  }

  @Override
  public NotificationsComponentFactory notificationsComponentFactory() {
    return new NotificationsComponentFactoryImpl();
  }

  // AppComponent's properties: each hands out the factory of the sub-graph that it names.
  @Override
  public ChallengeComponentFactory getHomeComponent() {
    // Each getter returns whatever factory method it calls, whatever its own name says. Here that
    // is the challenge factory.
    return challengeComponentFactory();
  }

  @Override
  public ThemeFragmentComponentFactory getChatComponent() {
    return themeFragmentComponentFactory();
  }

  @Override
  public ChildrenComponentFactory getActivityComponent() {
    // getActivityComponent and getGoalComponent both return the children factory, a new object on
    // each call.
    return childrenComponentFactory();
  }

  @Override
  public ThemeComponentFactory getScheduleComponent() {
    return themeComponentFactory();
  }

  @Override
  public MainComponentFactory getSearchComponent() {
    return mainComponentFactory();
  }

  @Override
  public ActivityPlayerComponentFactory getTrackerComponent() {
    return activityPlayerComponentFactory();
  }

  @Override
  public ChildrenComponentFactory getGoalComponent() {
    return childrenComponentFactory();
  }

  @Override
  public ActivitiesComponentFactory getAccountComponent() {
    return activitiesComponentFactory();
  }

  @Override
  public SettingsAccountComponentFactory getBillingComponent() {
    return settingsAccountComponentFactory();
  }

  @Override
  public OtpComponentFactory getLoginComponent() {
    return otpComponentFactory();
  }

  @Override
  public FavoritesComponentFactory getOnboardingComponent() {
    return favoritesComponentFactory();
  }

  @Override
  public LibraryComponentFactory getSubscriptionComponent() {
    return libraryComponentFactory();
  }

  @Override
  public SettingsComponentFactory getReminderComponent() {
    return settingsComponentFactory();
  }

  @Override
  public NotificationsComponentFactory getRoutineComponent() {
    return notificationsComponentFactory();
  }

  @Override
  public LearningProgressComponentFactory getVideoComponent() {
    return learningProgressComponentFactory();
  }

  @Override
  public TracingCategoriesComponentFactory getMediaComponent() {
    return tracingCategoriesComponentFactory();
  }

  @Override
  public PrivoZaComponentFactory getSettingsComponent() {
    return privoZaComponentFactory();
  }

  @Override
  public ShopCartComponentFactory getShopComponent() {
    return shopCartComponentFactory();
  }

  @Override
  public LoginComponentFactory getCartComponent() {
    return loginComponentFactory();
  }

  @Override
  public SettingsLanguageComponentFactory getCalendarComponent() {
    return settingsLanguageComponentFactory();
  }

  @Override
  public SettingsNotificationsComponentFactory getNotificationComponent() {
    return settingsNotificationsComponentFactory();
  }

  @Override
  public HomeComponentFactory getCheckoutComponent() {
    return homeComponentFactory();
  }

  @Override
  public SettingsProfileComponentFactory getProfileComponent() {
    return settingsProfileComponentFactory();
  }

  @Override
  public ShopProfileComponentFactory getPaymentComponent() {
    return shopProfileComponentFactory();
  }

  @Override
  public LearningPathComponentFactory getRewardComponent() {
    return learningPathComponentFactory();
  }

  @Override
  public DetailComponentFactory getStoreComponent() {
    return detailComponentFactory();
  }

  /**
   * Has no members and exists only to give the interface an instance;
   * settingsAccountComponentFactory creates a fresh one on each call.
   */
  public final class SettingsAccountComponentFactoryImpl implements SettingsAccountComponentFactory {
  }

  public final class SettingsNotificationsComponentFactoryImpl implements SettingsNotificationsComponentFactory {
  }

  public final class SettingsLanguageComponentFactoryImpl implements SettingsLanguageComponentFactory {
  }

  public final class SettingsComponentFactoryImpl implements SettingsComponentFactory {
  }

  public final class SettingsProfileComponentFactoryImpl implements SettingsProfileComponentFactory {
  }

  public final class FavoritesComponentFactoryImpl implements FavoritesComponentFactory {
  }

  public final class TracingCategoriesComponentFactoryImpl implements TracingCategoriesComponentFactory {
  }

  public final class ThemeComponentFactoryImpl implements ThemeComponentFactory {
  }

  public final class ThemeFragmentComponentFactoryImpl implements ThemeFragmentComponentFactory {
  }

  public final class ChallengeComponentFactoryImpl implements ChallengeComponentFactory {
  }

  public final class ShopCartComponentFactoryImpl implements ShopCartComponentFactory {
  }

  public final class ShopProfileComponentFactoryImpl implements ShopProfileComponentFactory {
  }

  public final class ChildrenComponentFactoryImpl implements ChildrenComponentFactory {
  }

  public final class PrivoZaComponentFactoryImpl implements PrivoZaComponentFactory {
    /** The parent zone's sub-graph (settingsComponent.create()): hands the screen this graph. */
    public ScreenComponent create() {
      // Each call makes a new subcomponent object, but every one of them resolves to the same
      // enclosing graph.
      return new PrivoZaSubcomponent();
    }
  }

  /**
   * Inherits getAppComponent and adds nothing beyond its own type.
   */
  public final class PrivoZaSubcomponent extends GraphScreenComponent {
  }

  public final class MainComponentFactoryImpl implements MainComponentFactory {
  }

  public final class NotificationsComponentFactoryImpl implements NotificationsComponentFactory {
  }

  public final class LoginComponentFactoryImpl implements LoginComponentFactory {
  }

  public final class DetailComponentFactoryImpl implements DetailComponentFactory {
  }

  public final class OtpComponentFactoryImpl implements OtpComponentFactory {
  }

  public final class LibraryComponentFactoryImpl implements LibraryComponentFactory {
  }

  public final class HomeComponentFactoryImpl implements HomeComponentFactory {
  }

  public final class LearningProgressComponentFactoryImpl implements LearningProgressComponentFactory {
  }

  public final class LearningPathComponentFactoryImpl implements LearningPathComponentFactory {
  }

  public final class ActivityPlayerComponentFactoryImpl implements ActivityPlayerComponentFactory {
  }

  public final class ActivitiesComponentFactoryImpl implements ActivitiesComponentFactory {
  }

  /** The tracker binding, under the name the screens read it by. */
  public Provider<AnalyticsTracker> getTrackEventHelperProvider() {
    // Returns the unscoped provider itself, so each get on it reaches the tracker factory anew.
    return trackEventHelper;
  }

  /** The sign-in service, under the names the screens read it by. */
  public Provider<AuthService> getRepositoryProvider() {
    // This and getLoginRepositoryProvider return the same memoized provider, so any number of gets
    // yield one AuthService.
    return gameRepositoryProvider;
  }

  public Provider<AuthService> getLoginRepositoryProvider() {
    return gameRepositoryProvider;
  }

  /** A new tracker, as trackEventHelperOf builds it. */
  public AnalyticsTracker trackEventHelper() {
    return trackEventHelperOf(this);
  }

  /**
   * This and the two static methods below all delegate to trackEventHelperOf, so each call builds
   * a tracker by that method's rule.
   */
  public static AnalyticsTracker trackEventHelper(AppComponentImpl appComponentImpl) {
    return trackEventHelperOf(appComponentImpl);
  }

  public static AnalyticsTracker analyticsTracker(AppComponentImpl appComponentImpl) {
    return trackEventHelperOf(appComponentImpl);
  }

  public static AnalyticsTracker provideTrackEventHelper(AppComponentImpl appComponentImpl) {
    return trackEventHelperOf(appComponentImpl);
  }

  /**
   * The screens' sub-graphs. Each hands the screen this graph, which the screen builds its own
   * factories from; a screen that injects itself through one has its inject beside it.
   */
  @Override
  public ScreenComponent activityComponent() {
    // Like the other screen-component methods here, it returns a new object on each call, and its
    // enclosing reference is this component.
    return new ActivityComponentImpl();
  }

  @Override
  public ScreenComponent providesTimerComponent() {
    return new TimerSubcomponent();
  }

  @Override
  public ScreenComponent activityInjector() {
    return new SyncSubcomponent();
  }

  @Override
  public ScreenComponent shopComponent() {
    return new ShopComponentImpl();
  }

  @Override
  public ScreenComponent referralComponent() {
    return new ReferralComponentImpl();
  }

  @Override
  public ScreenComponent storefrontComponent() {
    return new StorefrontComponentImpl();
  }

  /** The activities' sub-graph, as the sign-in screens see it. */
  public interface AdSubcomponent {
    /**
     * ActivityComponentImpl implements this through the getAppComponent it inherits from
     * GraphScreenComponent.
     */
    AppComponentImpl getAppComponent();
  }

  public interface PlayerSubcomponent {
    AppComponentImpl getAppComponent();
  }

  /** A screen component: hands the screen this graph. */
  public class GraphScreenComponent implements ScreenComponent {
    public AppComponentImpl getAppComponent() {
      // AppComponentImpl.this is the enclosing instance, so every screen component made from this
      // graph returns this same component. The classes are inner and non-static, so they can be
      // created only from an instance.
      return AppComponentImpl.this;
    }
  }

  /**
   * One inherited method satisfies both interfaces, since both declare the same signature.
   */
  public final class ActivityComponentImpl extends GraphScreenComponent implements AdSubcomponent, PlayerSubcomponent {
  }

  public final class TimerSubcomponent extends GraphScreenComponent {
  }

  public final class SyncSubcomponent extends GraphScreenComponent {
    public AppComponentImpl getAppComponentImpl() {
      // Returns the same enclosing instance as the inherited getAppComponent, under a second name.
      return AppComponentImpl.this;
    }
  }

  public final class ShopComponentImpl extends GraphScreenComponent {
  }

  public final class ReferralComponentImpl extends GraphScreenComponent {
  }

  public final class StorefrontComponentImpl extends GraphScreenComponent {
  }

  /**
   * Asks the network component on every get and does not cache the result. requireNonNull turns a
   * null into a NullPointerException carrying the message, so a component that returns null fails
   * at the first get.
   */
  public static class ConfigProvider implements Provider<retrofit2.converter.moshi.MoshiConverterFactory> {
    public final NetworkComponent networkComponent;

    public ConfigProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public retrofit2.converter.moshi.MoshiConverterFactory get() {
      retrofit2.converter.moshi.MoshiConverterFactory converterFactory = networkComponent.converterFactory();
      Objects.requireNonNull(converterFactory, "Cannot return null from a non-@Nullable component method");
      return converterFactory;
    }
  }

  public static class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final NetworkComponent networkComponent;

    public OkHttpClientProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public OkHttpClient get() {
      // okHttpClient is unscoped, so every derived client's factory that calls get reaches this
      // method again.
      OkHttpClient client = networkComponent.okHttpClient();
      Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
      return client;
    }
  }

  /**
   * Supplies Moshi the same way; the preferences store, session store and login preference manager
   * factories read it through workManagerProvider.
   */
  public static class AccountInfoProvider implements Provider<com.squareup.moshi.Moshi> {
    public final NetworkComponent networkComponent;

    public AccountInfoProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public com.squareup.moshi.Moshi get() {
      com.squareup.moshi.Moshi accountInfo = networkComponent.accountInfo();
      Objects.requireNonNull(accountInfo, "Cannot return null from a non-@Nullable component method");
      return accountInfo;
    }
  }
}
