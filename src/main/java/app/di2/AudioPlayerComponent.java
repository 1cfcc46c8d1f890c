/*
 * Wires the object graph for the audio player screen by hand. The constructor turns the given
 * modules, the CoreComponent and the Activity into a chain of javax.inject providers, and inject
 * later pulls objects out of them to fill an AudioPlayerActivity. Providers feed the next ones in
 * a fixed order. Shared preferences and the Moshi serializer flow into preference storage and the
 * session store. The core OkHttp client flows into the base, header, session, authenticated and
 * token clients, and each client into its Retrofit and API service. The chain ends in the
 * DataRepository, four modal providers and the AudioContentRepository. Many providers are wrapped
 * in Dagger's DoubleCheck so they hand out one cached instance for the life of the component,
 * while the rest build on every get(). The three nested classes turn CoreComponent methods into
 * providers that reject null results.
 */
package app.di2;

import android.app.Activity;
import android.content.SharedPreferences;

import app.audio.player.AudioPlayerViewModelFactory;
import app.audio.repository.AudioContentRepository;
import app.audio.repository.ContentDbSource;

import retrofit2.Retrofit;

import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import core.InjectingFragmentFactory;
import core.data.DataRepository;
import app.data.DataRepositoryImpl;
import core.data.DataRepositoryImplFactory;
import core.data.assets.AssetLoader;
import core.data.assets.AssetLoaderImpl;
import core.data.local.CacheStore;
import core.data.local.LocalDataSource;
import core.data.prefs.PreferenceStorage;
import core.data.prefs.PreferenceStorageImpl;
import core.data.prefs.PreferenceStorageImplFactory;
import core.data.remote.AssetsLoadService;
import app.login.AuthService;
import core.data.remote.AuthenticatedApiService;
import core.data.remote.BaseApiService;
import core.data.remote.HeaderApiService;
import app.store.core.SessionStore;
import core.data.remote.TokenApiService;
import app.token.repository.TokenRepository;
import core.di.AssetsRetrofitFactory;
import core.di.AuthenticatedClientFactory;
import core.di.AuthenticatedRetrofitFactory;
import core.di.BaseClientFactory;
import core.di.BaseRetrofitFactory;
import core.di.CoreComponent;
import core.di.DatabaseFactory;
import app.di.DatabaseModule;
import core.di.HeaderClientFactory;
import core.di.HeaderInterceptor;
import core.di.HeaderInterceptorFactory;
import core.di.HeaderRetrofitFactory;
import core.di.LocalDataSourceFactory;
import app.di.NetworkModule;
import app.di.PreferencesModule;
import core.di.SessionClientFactory;
import core.di.SessionInterceptor;
import core.di.SessionInterceptorFactory;
import core.di.SessionRetrofitFactory;
import core.di.SessionStoreFactory;
import core.di.SharedPreferencesFactory;
import core.di.TokenClientFactory;
import core.di.TokenInterceptor;
import core.di.TokenInterceptorFactory;
import core.di.TokenRepositoryFactory;
import core.di.TokenRetrofitFactory;
import core.helper.prefs.ActivityPreferences;
import core.ui.SubscriptionEndedModalFactory;
import app.modal.rewards.BadgesEarnedDialogFactory;
import core.ui.modal.badges.BadgesEarnedModule;
import app.badges.BadgesViewModel;
import core.ui.modal.badges.BadgesViewModelFactory;
import app.modal.question.InteractiveQuestionModalFactory;
import core.ui.modal.question.QuestionViewModel;
import app.modal.question.QuestionViewModelFactory;
import core.ui.modal.stars.StarEarnedModalFactory;
import app.mirorix.listeners.StarEarnedViewModel;
import core.ui.modal.stars.StarEarnedViewModelFactory;
import core.ui.modal.stars.SubscriptionViewModel;
import core.ui.modal.stars.SubscriptionViewModelFactory;

import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import app.di.provider.AssetsLoadServiceFactory;

public final class AudioPlayerComponent {
    /**
     * Kept as a plain field so inject can hand the Activity straight to
     * ActivityPreferencesFactory.provide, AssetLoaderImpl and DataRepositoryImpl without going
     * through activityProvider.
     */
    public final Activity activity;
    /**
     * Every provider field is assigned once in the constructor. Later factories capture the
     * provider objects held at the moment they are built, so reordering the assignments would hand
     * some factories a still-null field.
     */
    public Provider<Activity> activityProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<Moshi> serializerProvider;
    public Provider<PreferenceStorageImpl> preferenceStorageImplProvider;
    public Provider<PreferenceStorage> preferenceStorageProvider;
    /**
     * Wrapped in DoubleCheck; localDataSourceProvider and contentDbSourceProvider both receive
     * this same wrapper, so they share one database instance.
     */
    public Provider<ZallenorDatabase> databaseProvider;
    public Provider<LocalDataSource> localDataSourceProvider;
    /**
     * Not cached here: each get() calls coreComponent.okHttpClient() again. The base, header,
     * session, authenticated and token clients are all built on top of it.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<OkHttpClient> baseClientProvider;
    public Provider<retrofit2.converter.moshi.MoshiConverterFactory> converterFactoryProvider;
    public Provider<Retrofit> baseRetrofitProvider;
    public Provider<BaseApiService> baseApiServiceProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<ActivityPreferences> activityPreferencesProvider;
    public Provider<HeaderInterceptor> headerInterceptorProvider;
    public Provider<OkHttpClient> headerClientProvider;
    public Provider<Retrofit> headerRetrofitProvider;
    public Provider<HeaderApiService> headerApiServiceProvider;
    public Provider<SessionInterceptor> sessionInterceptorProvider;
    public Provider<OkHttpClient> sessionClientProvider;
    public Provider<Retrofit> sessionRetrofitProvider;
    public Provider<AuthService> authServiceProvider;
    public Provider<TokenRepository> tokenRepositoryProvider;
    public Provider<OkHttpClient> authenticatedClientProvider;
    public Provider<Retrofit> authenticatedRetrofitProvider;
    public Provider<AuthenticatedApiService> authenticatedApiServiceProvider;
    public Provider<TokenInterceptor> tokenInterceptorProvider;
    public Provider<OkHttpClient> tokenClientProvider;
    public Provider<Retrofit> tokenRetrofitProvider;
    public Provider<TokenApiService> tokenApiServiceProvider;
    public Provider<CacheStore> cacheStoreProvider;
    public Provider<Retrofit> assetsRetrofitProvider;
    public Provider<AssetsLoadService> assetsLoadServiceProvider;
    public Provider<AssetLoader> assetLoaderProvider;
    public Provider<DataRepositoryImpl> dataRepositoryImplProvider;
    public Provider<DataRepository> dataRepositoryProvider;
    public Provider<StarEarnedViewModel> starEarnedViewModelProvider;
    public Provider<StarEarnedModal> starEarnedModalProvider;
    public Provider<BadgesViewModel> badgesViewModelProvider;
    public Provider<BadgesEarnedDialog> badgesEarnedDialogProvider;
    public Provider<QuestionViewModel> questionViewModelProvider;
    public Provider<InteractiveQuestionModal> interactiveQuestionModalProvider;
    public Provider<SubscriptionViewModel> subscriptionViewModelProvider;
    public Provider<SubscriptionEndedModal> subscriptionEndedModalProvider;
    /**
     * Built from the same cached databaseProvider as localDataSourceProvider.
     */
    public Provider<ContentDbSource> contentDbSourceProvider;
    public Provider<AudioContentRepository> audioContentRepositoryProvider;

    public AudioPlayerComponent(NetworkModule networkModule, BadgesEarnedModule badgesEarnedModule,
            DatabaseModule databaseModule, PreferencesModule preferencesModule, CoreComponent coreComponent,
            Activity activity, AudioPlayerComponentAccess access) {
        this.activity = activity;
        // Fails with "instance cannot be null" before any provider is built, so a null Activity
        // never reaches InstanceFactory or the database factory.
        Objects.requireNonNull(activity, "instance cannot be null");
        // InstanceFactory simply returns this exact Activity on every get().
        activityProvider = new InstanceFactory<>(activity);
        // This wrap-if-needed step repeats throughout: a factory that is already a DoubleCheck is
        // kept, and any other is wrapped once. The wrapper calls the factory on the first get()
        // and then returns that same object to every later caller of this provider.
        Provider preferences = new SharedPreferencesFactory(preferencesModule);
        Object uninitialized = new Object();
        if (!(preferences instanceof DoubleCheck)) {
            preferences = new DoubleCheck<>(preferences);
        }
        this.sharedPreferencesProvider = preferences;
        // The serializer, OkHttp client and converter providers are not wrapped, so each get() on
        // them goes back to coreComponent.
        SerializerProvider serializer = (SerializerProvider) (serializerProvider = new SerializerProvider(coreComponent));
        // The impl factory stays unwrapped, but the PreferenceStorageFactory built over it is
        // wrapped, so consumers of preferenceStorageProvider get a single storage instance.
        PreferenceStorageImplFactory storageImplFactory = (PreferenceStorageImplFactory) (preferenceStorageImplProvider = new PreferenceStorageImplFactory(preferences, serializer));
        Provider storage = new PreferenceStorageFactory(storageImplFactory);
        preferenceStorageProvider = !(storage instanceof DoubleCheck) ? new DoubleCheck<>(storage) : storage;
        Provider<Activity> activity1 = activityProvider;
        // The database factory receives the Activity provider through a raw cast, as do the
        // session store, asset loader and repository factories below.
        Provider database = new DatabaseFactory(databaseModule, (Provider) activity1);
        if (!(database instanceof DoubleCheck)) {
            database = new DoubleCheck<>(database);
        }
        this.databaseProvider = database;
        Provider localDataSource = new LocalDataSourceFactory(databaseModule, database);
        localDataSourceProvider = !(localDataSource instanceof DoubleCheck) ? new DoubleCheck<>(localDataSource) : localDataSource;
        OkHttpClientProvider clientProvider = (OkHttpClientProvider) (this.okHttpClientProvider = new OkHttpClientProvider(coreComponent));
        Provider baseClient = new BaseClientFactory(networkModule, clientProvider);
        if (!(baseClient instanceof DoubleCheck)) {
            baseClient = new DoubleCheck<>(baseClient);
        }
        baseClientProvider = baseClient;
        ConverterFactoryProvider converterProvider = (ConverterFactoryProvider) (converterFactoryProvider = new ConverterFactoryProvider(coreComponent));
        BaseRetrofitFactory baseRetrofitFactory = (BaseRetrofitFactory) (baseRetrofitProvider = new BaseRetrofitFactory(networkModule, baseClient, converterProvider));
        Provider baseApiService = new BaseApiServiceFactory(baseRetrofitFactory);
        baseApiServiceProvider = !(baseApiService instanceof DoubleCheck) ? new DoubleCheck<>(baseApiService) : baseApiService;
        // These locals read fields assigned a few lines above; the session store needs
        // preferences, serializer and Activity to be in place already.
        Provider<SharedPreferences> preferences1 = this.sharedPreferencesProvider;
        Provider<Moshi> serializer1 = serializerProvider;
        Provider<Activity> activity2 = activityProvider;
        Provider sessionStore = new SessionStoreFactory(networkModule, preferences1, serializer1, (Provider) activity2);
        sessionStoreProvider = !(sessionStore instanceof DoubleCheck) ? new DoubleCheck<>(sessionStore) : sessionStore;
        Provider<Activity> activity3 = activityProvider;
        Provider<SharedPreferences> preferences2 = this.sharedPreferencesProvider;
        // Left unwrapped, so each get() produces ActivityPreferences anew from the Activity and
        // the cached shared preferences.
        this.activityPreferencesProvider = new ActivityPreferencesFactory((Provider) activity3, preferences2);
        // The header interceptor is fed the shared preferences provider; the header client below
        // takes this factory directly, not the field.
        HeaderInterceptorFactory headerInterceptorFactory = (HeaderInterceptorFactory) (headerInterceptorProvider = new HeaderInterceptorFactory(preferences2));
        Provider<OkHttpClient> client1 = this.okHttpClientProvider;
        Provider headerClient = new HeaderClientFactory(networkModule, client1, headerInterceptorFactory);
        if (!(headerClient instanceof DoubleCheck)) {
            headerClient = new DoubleCheck<>(headerClient);
        }
        headerClientProvider = headerClient;
        Provider<retrofit2.converter.moshi.MoshiConverterFactory> converter1 = converterFactoryProvider;
        Provider headerRetrofit = new HeaderRetrofitFactory(networkModule, headerClient, converter1);
        if (!(headerRetrofit instanceof DoubleCheck)) {
            headerRetrofit = new DoubleCheck<>(headerRetrofit);
        }
        headerRetrofitProvider = headerRetrofit;
        Provider headerApiService = new HeaderApiServiceFactory(headerRetrofit);
        headerApiServiceProvider = !(headerApiService instanceof DoubleCheck) ? new DoubleCheck<>(headerApiService) : headerApiService;
        Provider<SessionStore> sessionStore1 = sessionStoreProvider;
        // The session interceptor and the session client both take the cached session store
        // provider.
        this.sessionInterceptorProvider = new SessionInterceptorFactory(sessionStore1);
        Provider<OkHttpClient> client2 = this.okHttpClientProvider;
        Provider sessionClient = new SessionClientFactory(networkModule, client2, sessionStore1);
        if (!(sessionClient instanceof DoubleCheck)) {
            sessionClient = new DoubleCheck<>(sessionClient);
        }
        sessionClientProvider = sessionClient;
        Provider<retrofit2.converter.moshi.MoshiConverterFactory> converter2 = converterFactoryProvider;
        Provider sessionRetrofit = new SessionRetrofitFactory(networkModule, sessionClient, converter2);
        if (!(sessionRetrofit instanceof DoubleCheck)) {
            sessionRetrofit = new DoubleCheck<>(sessionRetrofit);
        }
        sessionRetrofitProvider = sessionRetrofit;
        // The auth service sits on the session Retrofit, and the token repository needs that auth
        // service. For this reason the whole session chain must be built before the authenticated
        // and token clients that take tokenRepository.
        Provider authService = new AuthServiceFactory(sessionRetrofit);
        if (!(authService instanceof DoubleCheck)) {
            authService = new DoubleCheck<>(authService);
        }
        authServiceProvider = authService;
        Provider<SessionStore> sessionStore2 = sessionStoreProvider;
        Provider tokenRepository = new TokenRepositoryFactory(networkModule, authService, sessionStore2);
        if (!(tokenRepository instanceof DoubleCheck)) {
            tokenRepository = new DoubleCheck<>(tokenRepository);
        }
        tokenRepositoryProvider = tokenRepository;
        Provider<OkHttpClient> client3 = this.okHttpClientProvider;
        Provider<SessionInterceptor> sessionInterceptor = this.sessionInterceptorProvider;
        // The authenticated client combines the core client, the unwrapped session interceptor
        // provider and the cached token repository.
        Provider authenticatedClient = new AuthenticatedClientFactory(networkModule, client3, sessionInterceptor, tokenRepository);
        if (!(authenticatedClient instanceof DoubleCheck)) {
            authenticatedClient = new DoubleCheck<>(authenticatedClient);
        }
        authenticatedClientProvider = authenticatedClient;
        Provider<retrofit2.converter.moshi.MoshiConverterFactory> converter3 = converterFactoryProvider;
        Provider authenticatedRetrofit = new AuthenticatedRetrofitFactory(networkModule, authenticatedClient, converter3);
        if (!(authenticatedRetrofit instanceof DoubleCheck)) {
            authenticatedRetrofit = new DoubleCheck<>(authenticatedRetrofit);
        }
        authenticatedRetrofitProvider = authenticatedRetrofit;
        Provider authenticatedApiService = new AuthenticatedApiServiceFactory(authenticatedRetrofit);
        authenticatedApiServiceProvider = !(authenticatedApiService instanceof DoubleCheck) ? new DoubleCheck<>(authenticatedApiService) : authenticatedApiService;
        Provider<SessionStore> sessionStore3 = sessionStoreProvider;
        // The token interceptor is built over the session store. The token client then combines it
        // with the core client and the same token repository used by the authenticated client.
        tokenInterceptorProvider = new TokenInterceptorFactory(sessionStore3);
        Provider<OkHttpClient> client4 = this.okHttpClientProvider;
        Provider<TokenInterceptor> tokenInterceptor = tokenInterceptorProvider;
        Provider<TokenRepository> tokenRepository1 = tokenRepositoryProvider;
        Provider tokenClient = new TokenClientFactory(networkModule, client4, tokenInterceptor, tokenRepository1);
        if (!(tokenClient instanceof DoubleCheck)) {
            tokenClient = new DoubleCheck<>(tokenClient);
        }
        tokenClientProvider = tokenClient;
        Provider<retrofit2.converter.moshi.MoshiConverterFactory> converter4 = converterFactoryProvider;
        Provider tokenRetrofit = new TokenRetrofitFactory(networkModule, tokenClient, converter4);
        if (!(tokenRetrofit instanceof DoubleCheck)) {
            tokenRetrofit = new DoubleCheck<>(tokenRetrofit);
        }
        tokenRetrofitProvider = tokenRetrofit;
        Provider tokenApiService = new TokenApiServiceFactory(tokenRetrofit);
        tokenApiServiceProvider = !(tokenApiService instanceof DoubleCheck) ? new DoubleCheck<>(tokenApiService) : tokenApiService;
        // The factory is a static shared instance, but the DoubleCheck wrapper is created here, so
        // the cached CacheStore belongs to this component.
        Provider cacheStore = CacheStoreFactory.InstanceHolder.INSTANCE;
        cacheStoreProvider = !(cacheStore instanceof DoubleCheck) ? new DoubleCheck<>(cacheStore) : cacheStore;
        // The assets Retrofit is built from networkModule alone, without the core client or
        // converter used by the other Retrofits.
        Provider assetsRetrofit = new AssetsRetrofitFactory(networkModule);
        if (!(assetsRetrofit instanceof DoubleCheck)) {
            assetsRetrofit = new DoubleCheck<>(assetsRetrofit);
        }
        assetsRetrofitProvider = assetsRetrofit;
        // The assets service and asset loader providers are not wrapped.
        assetsLoadServiceProvider = new AssetsLoadServiceFactory(assetsRetrofit);
        Provider<Activity> activity4 = activityProvider;
        assetLoaderProvider = new AssetLoaderFactory((Provider) activity4);
        // The twelve providers are passed in the same order as the DataRepositoryImpl constructor
        // arguments used in inject. Neither this factory nor the DataRepositoryFactory over it is
        // wrapped in DoubleCheck here.
        DataRepositoryImplFactory dataRepositoryImplFactory = (DataRepositoryImplFactory) (dataRepositoryImplProvider = DataRepositoryImplFactory.create((Provider) activityProvider, preferenceStorageProvider, localDataSourceProvider, baseApiServiceProvider, sessionStoreProvider, this.activityPreferencesProvider, headerApiServiceProvider, authenticatedApiServiceProvider, tokenApiServiceProvider, cacheStoreProvider, assetsLoadServiceProvider, assetLoaderProvider));
        DataRepositoryFactory dataRepositoryFactory = (DataRepositoryFactory) (dataRepositoryProvider = new DataRepositoryFactory(dataRepositoryImplFactory));
        // Each modal provider sits on a view model factory that takes the data repository
        // provider. The badges dialog and question modal also take activity preferences. These
        // four modal providers are the ones that fragmentFactory maps.
        StarEarnedViewModelFactory starEarnedViewModelFactory = (StarEarnedViewModelFactory) (starEarnedViewModelProvider = new StarEarnedViewModelFactory(dataRepositoryFactory));
        starEarnedModalProvider = new StarEarnedModalFactory(starEarnedViewModelFactory);
        Provider<DataRepository> dataRepository1 = dataRepositoryProvider;
        badgesViewModelProvider = new BadgesViewModelFactory(badgesEarnedModule, dataRepository1);
        Provider<ActivityPreferences> activityPreferences1 = this.activityPreferencesProvider;
        Provider<BadgesViewModel> badgesViewModel = badgesViewModelProvider;
        badgesEarnedDialogProvider = new BadgesEarnedDialogFactory(activityPreferences1, badgesViewModel);
        Provider<DataRepository> dataRepository2 = dataRepositoryProvider;
        QuestionViewModelFactory questionViewModelFactory = (QuestionViewModelFactory) (questionViewModelProvider = new QuestionViewModelFactory(dataRepository2));
        Provider<ActivityPreferences> activityPreferences2 = this.activityPreferencesProvider;
        interactiveQuestionModalProvider = new InteractiveQuestionModalFactory(questionViewModelFactory, activityPreferences2);
        Provider<DataRepository> dataRepository3 = dataRepositoryProvider;
        SubscriptionViewModelFactory subscriptionViewModelFactory = (SubscriptionViewModelFactory) (subscriptionViewModelProvider = new SubscriptionViewModelFactory(dataRepository3));
        subscriptionEndedModalProvider = new SubscriptionEndedModalFactory(subscriptionViewModelFactory);
        Provider<ZallenorDatabase> database1 = this.databaseProvider;
        Provider contentDbSource = new ContentDbSourceFactory(database1);
        contentDbSourceProvider = !(contentDbSource instanceof DoubleCheck) ? new DoubleCheck<>(contentDbSource) : contentDbSource;
        Provider<Activity> activity5 = activityProvider;
        Provider<PreferenceStorage> storage1 = preferenceStorageProvider;
        Provider<ContentDbSource> contentDbSource1 = contentDbSourceProvider;
        Provider<AuthenticatedApiService> authenticatedApiService1 = authenticatedApiServiceProvider;
        Provider<TokenApiService> tokenApiService1 = tokenApiServiceProvider;
        Provider<CacheStore> cacheStore1 = cacheStoreProvider;
        // Wrapped in DoubleCheck, so repeated inject calls on this component receive the same
        // AudioContentRepository.
        Provider audioContentRepository = new AudioContentRepositoryFactory((Provider) activity5, storage1, contentDbSource1, authenticatedApiService1, tokenApiService1, cacheStore1);
        audioContentRepositoryProvider = !(audioContentRepository instanceof DoubleCheck) ? new DoubleCheck<>(audioContentRepository) : audioContentRepository;
    }

    // Maps each modal class to the provider that creates it.
    public final InjectingFragmentFactory fragmentFactory() {
        // A new InjectingFragmentFactory and map are made on each call, but they hold the
        // component's own modal providers. ImmutableMap.of would reject a repeated key; the four
        // classes here are distinct.
        return new InjectingFragmentFactory(ImmutableMap.of(StarEarnedModal.class, starEarnedModalProvider, BadgesEarnedDialog.class, badgesEarnedDialogProvider,
                InteractiveQuestionModal.class, interactiveQuestionModalProvider, SubscriptionEndedModal.class, subscriptionEndedModalProvider));
    }

    /**
     * Casts its argument to AudioPlayerActivity, so any other type throws ClassCastException, then
     * fills four fields on it. The DataRepositoryImpl for the view model factory is assembled here
     * directly from individual providers. Cached providers give shared instances, while
     * ActivityPreferences, the assets service and the AssetLoaderImpl are produced during this
     * call.
     */
    public void inject(Object instance) {
        AudioPlayerActivity playerActivity = (AudioPlayerActivity) instance;
        playerActivity.baseFragmentFactory = fragmentFactory();
        AudioContentRepository audioContentRepository = audioContentRepositoryProvider.get();
        Activity activity = this.activity;
        PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
        LocalDataSource localDataSource = localDataSourceProvider.get();
        BaseApiService baseApiService = baseApiServiceProvider.get();
        SessionStore sessionStore = sessionStoreProvider.get();
        ActivityPreferences activityPreferences = ActivityPreferencesFactory.provide(this.activity, sharedPreferencesProvider.get());
        HeaderApiService headerApiService = headerApiServiceProvider.get();
        AuthenticatedApiService authenticatedApiService = authenticatedApiServiceProvider.get();
        TokenApiService tokenApiService = tokenApiServiceProvider.get();
        CacheStore cacheStore = cacheStoreProvider.get();
        // The assets service comes straight from the cached assets Retrofit through
        // Retrofit.create, which returns an implementation of the AssetsLoadService interface.
        AssetsLoadService assetsLoadService = (AssetsLoadService) java.util.Objects.requireNonNull(((retrofit2.Retrofit) assetsRetrofitProvider.get()).create(AssetsLoadService.class),
                "retrofit.create(AssetsLoadService::class.java)");
        Activity context = this.activity;
        AssetLoaderImpl assetLoader = new AssetLoaderImpl(context);
        DataRepositoryImpl dataRepository = new DataRepositoryImpl(activity, preferenceStorage, localDataSource, baseApiService, sessionStore, activityPreferences, headerApiService, authenticatedApiService, tokenApiService, cacheStore, assetsLoadService, assetLoader);
        // The view model factory pairs the component-wide audio repository with the repository
        // just assembled.
        playerActivity.viewModelFactory = new AudioPlayerViewModelFactory(audioContentRepository, dataRepository);
        // baseFragmentFactory and fragmentFactory each receive their own InjectingFragmentFactory,
        // both backed by the same modal providers.
        playerActivity.fragmentFactory = fragmentFactory();
        // A separate provide call from the one made for the repository above.
        playerActivity.activityPreferences = ActivityPreferencesFactory.provide(this.activity, sharedPreferencesProvider.get());
    }

    /**
     * Adapts CoreComponent.converterFactory() to a raw Provider. Each get() asks the component
     * again and throws NullPointerException if it returns null.
     */
    public static class ConverterFactoryProvider implements Provider {
        public final CoreComponent coreComponent;

        public ConverterFactoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            retrofit2.converter.moshi.MoshiConverterFactory converterFactory = coreComponent.converterFactory();
            Objects.requireNonNull(converterFactory, "Cannot return null from a non-@Nullable component method");
            return converterFactory;
        }
    }

    /**
     * Adapts CoreComponent.okHttpClient() the same way: no caching, and a null result throws
     * NullPointerException.
     */
    public static class OkHttpClientProvider implements Provider {
        public final CoreComponent coreComponent;

        public OkHttpClientProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            OkHttpClient client = coreComponent.okHttpClient();
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    /**
     * Adapts CoreComponent.serializer() to a Provider of the Moshi instance. Each get() asks the
     * component again and a null result throws NullPointerException.
     */
    public static class SerializerProvider implements Provider {
        public final CoreComponent coreComponent;

        public SerializerProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            Moshi serializer = coreComponent.serializer();
            Objects.requireNonNull(serializer, "Cannot return null from a non-@Nullable component method");
            return serializer;
        }
    }
}
