/*
 * Builds the dependency graph for VideoPlayerActivity once, in the constructor, from four config
 * objects, a NetworkComponent and the Activity. Preferences, the database and a base OkHttpClient
 * feed chains of backend-specific clients, Retrofit instances and service interfaces, which
 * converge in DataRepositoryImpl and ContentRepository. Those repositories back the view-model
 * providers, the four modal providers and the presenter factory. injectMembers then pushes
 * fragment factories and an analytics tracker into the activity. Providers wrapped with
 * DoubleCheck yield one cached instance per component, while most others run their creation code
 * on every get().
 */
package app.di2;

import android.app.Activity;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;
import app.animation.ProviderFragmentFactory;
import app.auth.listener.AccessRefreshApi;
import app.auth.listener.ApiMarker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CdsApi;
import app.auth.listener.FileDownloadApi;
import app.auth.listener.RewardsActivityApi;
import app.auth.listener.ServiceMarker;
import app.auth.listener.TokenAuthenticator;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.shopify.ShopifyClientConfig;
import app.data.AppRepository;
import app.data.DataRepositoryImpl;
import app.data.RepositoryFactory;
import app.di.ApiConfig;
import app.di.AssetCacheRetrofitProvider;
import app.di.AuthTokenInterceptor;
import app.di.AuthRepositoryProvider;
import app.di.AuthenticatedClientProvider;
import app.di.CartPresenter;
import app.di.TokenAuthenticatorProvider;
import app.di.AwsRetrofitProvider;
import app.di.CdsRetrofitProvider;
import app.di.ChildTokenInterceptor;
import app.di.DaoProvider;
import app.di.DatabaseConfig;
import app.di.DatabaseProvider;
import app.di.DefaultClientProvider;
import app.di.DeviceAuthInterceptor;
import app.di.PreferencesStoreProvider;
import app.di.EncryptedPreferencesProvider;
import app.di.InterceptorClientProvider;
import app.di.InternalCdsRetrofitProvider;
import app.di.NetworkComponent;
import app.di.PreferencesConfig;
import app.di.PreschoolRetrofitProvider;
import app.di.DataSourceClientProvider;
import app.di.RetrofitProvider;
import app.di.SessionStoreProvider;
import app.di.UserRepositoryProvider;
import app.modal.question.InteractiveQuestionModalFactory;
import app.modal.question.InteractiveQuestionViewModel;
import app.modal.question.QuestionViewModelFactory;
import app.modal.rewards.BadgesEarnedDialogFactory;
import app.modal.rewards.RewardsModule;
import app.modal.rewards.RewardsViewModel;
import app.modal.rewards.RewardsViewModelFactory;
import app.preferences.AppPreferences;
import app.preferences.PreferencesStoreFactory;
import app.preferences.SharedPreferencesStore;
import app.mirorix.listeners.StarEarnedModalProvider;
import app.mirorix.listeners.StarsViewModel;
import app.mirorix.listeners.PresenterProvider;
import app.mirorix.listeners.StarEarnedViewModel;
import app.mirorix.listeners.ViewModelProvider;
import app.ui.adapters.SubscriptionEndedModalProvider;
import video.data.BaseContentRepository;
import video.data.DbManager;
import app.video.player.PresenterDependencies;
import app.video.player.PresenterFactory;

import com.google.common.collect.ImmutableMap;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.video.ui.VideoPlayerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component implementation that wires the dependencies of the video player activity.
 */
public final class VideoPlayerComponent implements PlayerComponent {
  /**
   * Kept alongside activityProvider because injectMembers uses the Activity directly as the
   * Context for the analytics tracker.
   */
  public final Activity activity;

  public Provider<Activity> activityProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<Moshi> gsonProvider;

  public Provider<SharedPreferencesStore> prefManagerImplProvider;

  public Provider<AppPreferences> prefManagerProvider;

  public Provider<ZallenorDatabase> databaseProvider;

  public Provider<UserRepository> repositoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<OkHttpClient> defaultClientProvider;

  public Provider<retrofit2.converter.moshi.MoshiConverterFactory> converterFactoryProvider;

  public Provider<Retrofit> apiRetrofitProvider;

  public Provider<ApiMarker> apiServiceProvider;

  public Provider<AuthTokenDataSource> userPreferencesProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<ChildTokenInterceptor> deviceAuthInterceptorProvider;

  public Provider<OkHttpClient> preschoolClientProvider;

  public Provider<Retrofit> preschoolRetrofitProvider;

  public Provider<ServiceMarker> preSchoolServiceProvider;

  public Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  public Provider<OkHttpClient> refreshClientProvider;

  public Provider<Retrofit> refreshRetrofitProvider;

  public Provider<AccessRefreshApi> cdsAccessRefreshServiceProvider;

  public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public Provider<OkHttpClient> cdsClientProvider;

  public Provider<Retrofit> cdsRetrofitProvider;

  public Provider<CdsApi> cdsServiceProvider;

  public Provider<DeviceAuthInterceptor> childTokenInterceptorProvider;

  public Provider<OkHttpClient> awsClientProvider;

  public Provider<Retrofit> awsRetrofitProvider;

  public Provider<RewardsActivityApi> awsServiceProvider;

  public Provider<FirestoreDataSource> firestoreDbProvider;

  public Provider<Retrofit> assetsRetrofitProvider;

  public Provider<FileDownloadApi> assetsLoadServiceProvider;

  public Provider<ShopifyClientConfig> contextHolderProvider;

  public Provider<DataRepositoryImpl> dataRepositoryImplProvider;

  public Provider<AppRepository> dataRepositoryProvider;

  public Provider<StarEarnedViewModel> starsViewModelProvider;

  public Provider<StarEarnedModal> starEarnedModalProvider;

  public Provider<RewardsViewModel> rewardsViewModelProvider;

  public Provider<BadgesEarnedDialog> badgesEarnedDialogProvider;

  public Provider<InteractiveQuestionViewModel> questionViewModelProvider;

  public Provider<InteractiveQuestionModal> interactiveQuestionModalProvider;

  public Provider<StarsViewModel> subscriptionViewModelProvider;

  public Provider<SubscriptionEndedModal> subscriptionEndedModalProvider;

  public Provider<DbManager> videoDatabaseManagerProvider;

  public Provider<BaseContentRepository> contentRepositoryProvider;

  public PresenterDependencies presenterFactory;

  public Provider<?> assistedPresenterFactoryProvider;

  /**
   * The suppressions cover the raw (Provider) casts of activityProvider: an Activity is a Context,
   * but Provider<Activity> is not a Provider<Context>, so factories that expect a context provider
   * receive it raw.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public VideoPlayerComponent(ApiConfig apiConfigParam, RewardsModule badgesEarnedModuleParam,
      DatabaseConfig databaseConfigParam, PreferencesConfig preferencesConfigParam,
      NetworkComponent networkComponentParam, Activity activityParam, Builder builder) {
    // Every assignment below passes already-built fields into later providers, so order matters:
    // moving a line above the field it reads would capture null, and the failure would only show
    // when that provider is first used.
    this.activity = activityParam;
    // InstanceFactory hands back this same Activity on every get().
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck caches the first result, so every consumer of sharedPreferencesProvider,
    // injectMembers included, shares one SharedPreferences from EncryptedPreferencesProvider.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(new EncryptedPreferencesProvider(preferencesConfigParam));
    // Provides the Moshi instance read from networkComponent.getService() on each get(); both the
    // preferences store and the session store take it.
    this.gsonProvider = new GsonProvider(networkComponentParam);
    // The store factory itself is unscoped, but its only consumer here is the DoubleCheck below,
    // so the component ends up with a single store behind prefManagerProvider.
    this.prefManagerImplProvider =
        new PreferencesStoreFactory(sharedPreferencesProvider, gsonProvider);
    this.prefManagerProvider = DoubleCheck.provider(new PrefManagerProvider(prefManagerImplProvider));
    // The database and the DAO are both cached, and videoDatabaseManagerProvider later reads the
    // same databaseProvider, so the DAO and the video database manager work on one
    // ZallenorDatabase.
    this.databaseProvider =
        DoubleCheck.provider(new DatabaseProvider(databaseConfigParam, (Provider) activityProvider));
    this.repositoryProvider =
        DoubleCheck.provider(new DaoProvider(databaseConfigParam, databaseProvider));
    // Unwrapped: each get() asks networkComponent for its client again. This base client is the
    // input to every backend-specific client; the assets Retrofit is the exception and is built
    // from apiConfigParam alone.
    this.okHttpClientProvider = new OkHttpClientProvider(networkComponentParam);
    this.defaultClientProvider =
        DoubleCheck.provider(new DefaultClientProvider(apiConfigParam, okHttpClientProvider));
    this.converterFactoryProvider = new ConverterFactoryProvider(networkComponentParam);
    // apiRetrofitProvider is not cached, but its only consumer is the cached apiServiceProvider,
    // so in practice it runs once.
    this.apiRetrofitProvider =
        new RetrofitProvider(apiConfigParam, defaultClientProvider, converterFactoryProvider);
    this.apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(apiRetrofitProvider));
    // The session store built here feeds the refresh client, the token authenticator, both
    // interceptor providers and RepositoryFactory, so they all read the same cached instance.
    this.userPreferencesProvider =
        DoubleCheck.provider(
            new SessionStoreProvider(
                apiConfigParam, sharedPreferencesProvider, gsonProvider, (Provider) activityProvider));
    // Not cached: each get() calls DataSourceProvider.createDataRepository with the activity and
    // the cached SharedPreferences.
    this.analyticsTrackerProvider =
        new DataSourceProvider((Provider) activityProvider, sharedPreferencesProvider);
    this.deviceAuthInterceptorProvider = new PreferencesStoreProvider(sharedPreferencesProvider);
    this.preschoolClientProvider =
        DoubleCheck.provider(
            new InterceptorClientProvider(
                apiConfigParam, okHttpClientProvider, deviceAuthInterceptorProvider));
    this.preschoolRetrofitProvider =
        DoubleCheck.provider(
            new PreschoolRetrofitProvider(
                apiConfigParam, preschoolClientProvider, converterFactoryProvider));
    this.preSchoolServiceProvider =
        DoubleCheck.provider(new PreSchoolServiceProvider(preschoolRetrofitProvider));
    this.authTokenInterceptorProvider = new AuthRepositoryProvider(userPreferencesProvider);
    // The refresh client takes the session store but not tokenAuthenticatorProvider. The refresh
    // service that the authenticator depends on is therefore built without the authenticator, and
    // the chain has no cycle.
    this.refreshClientProvider =
        DoubleCheck.provider(
            new DataSourceClientProvider(apiConfigParam, okHttpClientProvider, userPreferencesProvider));
    this.refreshRetrofitProvider =
        DoubleCheck.provider(
            new InternalCdsRetrofitProvider(
                apiConfigParam, refreshClientProvider, converterFactoryProvider));
    this.cdsAccessRefreshServiceProvider =
        DoubleCheck.provider(new CdsAccessRefreshServiceProvider(refreshRetrofitProvider));
    // Cached, so the cdsClientProvider and awsClientProvider clients share one TokenAuthenticator
    // instance.
    this.tokenAuthenticatorProvider =
        DoubleCheck.provider(
            new TokenAuthenticatorProvider(
                apiConfigParam, cdsAccessRefreshServiceProvider, userPreferencesProvider));
    this.cdsClientProvider =
        DoubleCheck.provider(
            new AuthenticatedClientProvider(
                apiConfigParam,
                okHttpClientProvider,
                authTokenInterceptorProvider,
                tokenAuthenticatorProvider));
    this.cdsRetrofitProvider =
        DoubleCheck.provider(
            new CdsRetrofitProvider(apiConfigParam, cdsClientProvider, converterFactoryProvider));
    this.cdsServiceProvider = DoubleCheck.provider(new CdsServiceProvider(cdsRetrofitProvider));
    this.childTokenInterceptorProvider = new UserRepositoryProvider(userPreferencesProvider);
    // CartPresenter serves as the factory for the awsClientProvider client. Its arguments mirror
    // the CDS client's, with childTokenInterceptorProvider where the CDS client takes
    // authTokenInterceptorProvider.
    this.awsClientProvider =
        DoubleCheck.provider(
            new CartPresenter(
                apiConfigParam,
                okHttpClientProvider,
                childTokenInterceptorProvider,
                tokenAuthenticatorProvider));
    this.awsRetrofitProvider =
        DoubleCheck.provider(
            new AwsRetrofitProvider(apiConfigParam, awsClientProvider, converterFactoryProvider));
    this.awsServiceProvider = DoubleCheck.provider(new AwsServiceProvider(awsRetrofitProvider));
    // The holder's provider is shared, but DoubleCheck.provider wraps it in this component's own
    // cache, giving one FirestoreRemoteDataSource that both RepositoryFactory and
    // VideoRepositoryProvider receive.
    this.firestoreDbProvider = DoubleCheck.provider(NewInstanceProvider.SingletonHolder.INSTANCE);
    this.assetsRetrofitProvider = DoubleCheck.provider(new AssetCacheRetrofitProvider(apiConfigParam));
    // Not cached: each get() calls Logger.createService again on the cached assets Retrofit.
    this.assetsLoadServiceProvider = new AssetsLoadServiceProvider(assetsRetrofitProvider);
    // Uses the ContextProvider from app.di.provider, not the one in this package, and feeds it the
    // activity as its Context.
    this.contextHolderProvider = new app.di.provider.ContextProvider((Provider) activityProvider);
    // The twelve providers are positional and must match the parameter order of
    // RepositoryFactory.create. The result is not wrapped here, so whether DataRepositoryImpl is
    // shared depends on that factory.
    this.dataRepositoryImplProvider =
        RepositoryFactory.create(
            (Provider) activityProvider,
            prefManagerProvider,
            repositoryProvider,
            apiServiceProvider,
            userPreferencesProvider,
            analyticsTrackerProvider,
            preSchoolServiceProvider,
            cdsServiceProvider,
            awsServiceProvider,
            firestoreDbProvider,
            assetsLoadServiceProvider,
            contextHolderProvider);
    this.dataRepositoryProvider = new DataRepositoryProvider(dataRepositoryImplProvider);
    // Each view-model provider feeds one modal provider. None of these eight is
    // DoubleCheck-wrapped, so every request runs its factory again.
    this.starsViewModelProvider = new PresenterProvider(dataRepositoryProvider);
    this.starEarnedModalProvider = new StarEarnedModalProvider(starsViewModelProvider);
    this.rewardsViewModelProvider =
        new RewardsViewModelFactory(badgesEarnedModuleParam, dataRepositoryProvider);
    // The badges dialog and the question modal also take analyticsTrackerProvider, which builds
    // its tracker through the same static method that injectMembers calls.
    this.badgesEarnedDialogProvider =
        new BadgesEarnedDialogFactory(analyticsTrackerProvider, rewardsViewModelProvider);
    this.questionViewModelProvider = new QuestionViewModelFactory(dataRepositoryProvider);
    this.interactiveQuestionModalProvider =
        new InteractiveQuestionModalFactory(questionViewModelProvider, analyticsTrackerProvider);
    this.subscriptionViewModelProvider = new ViewModelProvider(dataRepositoryProvider);
    this.subscriptionEndedModalProvider =
        new SubscriptionEndedModalProvider(subscriptionViewModelProvider);
    this.videoDatabaseManagerProvider =
        DoubleCheck.provider(new VideoDatabaseManagerProvider(databaseProvider));
    // Cached, giving one ContentRepository per component. It reuses the cached CdsApi,
    // RewardsActivityApi and Firestore source already handed to RepositoryFactory, and its six
    // arguments are positional.
    this.contentRepositoryProvider =
        DoubleCheck.provider(
            new VideoRepositoryProvider(
                (Provider) activityProvider,
                prefManagerProvider,
                videoDatabaseManagerProvider,
                cdsServiceProvider,
                awsServiceProvider,
                firestoreDbProvider));
    // Built once from the content and data repository providers. The PresenterFactory wrapping it
    // is held by InstanceFactory, so getVideoPlayerViewModelProvider always returns the same
    // factory.
    this.presenterFactory = new PresenterDependencies(contentRepositoryProvider, dataRepositoryProvider);
    PresenterFactory assistedPresenterFactory = new PresenterFactory(presenterFactory);
    this.assistedPresenterFactoryProvider = InstanceFactory.create(assistedPresenterFactory);
  }

  /**
   * Returns a fresh ProviderFragmentFactory over a fresh map on every call. The map ties each
   * modal class to its provider, and ImmutableMap.of rejects null values, so every provider field
   * must be assigned before this runs.
   */
  public final ProviderFragmentFactory getFragmentFactory() {
    return new ProviderFragmentFactory(
        (java.util.Map) ImmutableMap.of(
            StarEarnedModal.class, starEarnedModalProvider,
            BadgesEarnedDialog.class, badgesEarnedDialogProvider,
            InteractiveQuestionModal.class, interactiveQuestionModalProvider,
            SubscriptionEndedModal.class, subscriptionEndedModalProvider));
  }

  /** The creator of the player's view model, which ViewModelStateFactory asks for. */
  public Provider<?> getVideoPlayerViewModelProvider() {
    return assistedPresenterFactoryProvider;
  }

  /**
   * Calls getFragmentFactory twice, so fragmentFactory and dialogFragmentFactory are separate
   * instances over the same four providers.
   */
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    instance.fragmentFactory = getFragmentFactory();
    instance.dialogFragmentFactory = getFragmentFactory();
    // Builds the tracker directly from the raw activity and the cached SharedPreferences instead
    // of calling analyticsTrackerProvider, though both go through the same static method. The
    // first sharedPreferencesProvider.get() creates the SharedPreferences.
    instance.analyticsTracker =
        DataSourceProvider.createDataRepository(activity, sharedPreferencesProvider.get());
  }

  private static final class Builder {}

  /**
   * The three nested providers below query networkComponent on every get() and cache nothing
   * themselves; Dagger's check turns a null result into a NullPointerException.
   */
  public static class ConverterFactoryProvider implements Provider<retrofit2.converter.moshi.MoshiConverterFactory> {
    public final NetworkComponent networkComponent;

    public ConverterFactoryProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public retrofit2.converter.moshi.MoshiConverterFactory get() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getLocalStore());
    }
  }

  public static class GsonProvider implements Provider<Moshi> {
    public final NetworkComponent networkComponent;

    public GsonProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getService());
    }
  }

  public static class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final NetworkComponent networkComponent;

    public OkHttpClientProvider(NetworkComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(networkComponent.getHttpClient());
    }
  }
}
