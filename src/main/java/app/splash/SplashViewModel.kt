package app.splash

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.data.AppRepository
import app.login.AuthService
import app.viewmodel.BaseViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralrorix.core.PayWallConfigurationModel
import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.ui.HomeTabsStyleScheme
import com.ralrorix.zallenor.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * ViewModel for the splash screen.
 *
 * This ViewModel handles the initialization and data loading for the splash screen.
 * It provides LiveData objects for various states and data needed by the splash screen:
 * - Installation status
 * - Post-splash flag
 * - Post-splash destination
 * - User login status
 * - User data
 * - Notifications
 * - Pay wall configuration
 *
 * @property loginRepository Repository for authentication operations
 * @property dataRepository Repository for application data operations
 * @property trackEventHelper Helper for tracking analytics events
 */
class SplashViewModel(
    @JvmField
    val loginRepository: AuthService,
    @JvmField
    val dataRepository: AppRepository,
    @JvmField
    val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {

    /**
     * LiveData for the installation status.
     */
    @JvmField
    val installStatusLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData for the post-splash flag.
     */
    @JvmField
    val postSplashFlagLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData for the post-splash destination.
     */
    @JvmField
    val postSplashDestLiveData = MutableLiveData<PostSplashDestination>()

    /**
     * LiveData for the user login status.
     */
    val isLoggedInLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData for the user data.
     */
    @JvmField
    val userLiveData = MutableLiveData<User>()

    /**
     * LiveData for the notifications.
     */
    @JvmField
    val notificationsLiveData = MutableLiveData<List<CustomNotificationFirestore>>()

    /**
     * Public and mutable; nothing in this class reads or writes it after the initial value.
     */
    @JvmField
    var isFirstLaunch = true

    /**
     * Combined status of the splash screen.
     * A MediatorLiveData that combines multiple data sources to determine the overall state
     * of the splash screen.
     */
    @JvmField
    val statusLiveData: MutableLiveData<SplashState>

    /**
     * LiveData for the pay wall configuration.
     */
    @JvmField
    var payWallConfigurationMD = MutableLiveData<PayWallConfigurationModel>()

    init {
        // Add sources to the status LiveData
        val statusMediator = MediatorLiveData<SplashState>()
        // Install status and login status are added with empty observers: their values reach
        // statusLiveData only if other code posts to the mediator.
        statusMediator.addSource(installStatusLiveData) { state -> }
        // Of the four sources, only this observer and the destination observer below are given a
        // handler.
        statusMediator.addSource(postSplashFlagLiveData, UserLoadStatusConsumer(statusMediator))
        statusMediator.addSource(
            postSplashDestLiveData,
            DestinationLoadedObserver(statusMediator)
        )
        statusMediator.addSource(isLoggedInLiveData) { }
        // Exposed as MutableLiveData, so outside code can also post states directly.
        statusLiveData = statusMediator

        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()

        // Check the install status
        addDisposable(
            loginRepository.checkLoggedIn()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    SplashStartConsumer(this),
                    ResetFlagOnErrorConsumer(this)
                )
        )

        // Fetch the current user
        addDisposable(
            dataRepository.fetchCurrentUser()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError(AnonymousUserFallbackConsumer(this))
                .subscribe(
                    SplashUserConsumer(this),
                    UserFetchErrorLogger()
                )
        )

        // Remote config defaults and a fetch with a one day interval
        val remoteConfig = Firebase.remoteConfig
        // 86400 seconds is one day. The fetch below passes the same interval explicitly.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(86400)
                .build()
        )
        // Defaults from the XML resource cover keys until a fetch succeeds.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetch(86400)
            .addOnCompleteListener(HomeThemeConfigListener(remoteConfig))
            .addOnFailureListener(ExceptionLogListener())

        // The token subscription has no scheduler and no error handler, so it runs on the calling
        // thread.
        trackDisposable(dataRepository.getAuthToken().subscribe())

        // Config with a 31200 second fetch interval
        val fetchInterval = Ref.LongRef()
        // 31200 seconds is 8 hours 40 minutes. These settings replace the one-day settings above
        // on the same Firebase.remoteConfig instance.
        fetchInterval.element = 31200L
        // The reset block is built but never run, so the interval stays as set above
        FetchIntervalReset(fetchInterval)
        val firebaseProvider = Firebase.remoteConfig
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Must run after the ref is set, since the builder reads the interval at this moment.
        RemoteConfigSettingsInit(fetchInterval).invoke(settingsBuilder)
        val build = settingsBuilder.build()
        firebaseProvider.setConfigSettingsAsync(build)

        // Fetch remote config and pass the result to this ViewModel
        firebaseProvider.fetch()
            .addOnCompleteListener(RemoteConfigFetchListener(firebaseProvider, this))
        addDisposable(
            dataRepository.fetchPaymentData()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(PaymentVerifyConsumer(this), IgnoreErrorConsumer())
        )

        // The session is checked synchronously, so it decides whether the sync subscription starts
        // before any async result arrives.
        val isActiveSession = loginRepository.hasActiveSession()
        if (isActiveSession) {
            addDisposable(
                dataRepository.isSyncing()
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(BooleanNoOpConsumer(), ClearStarsErrorLogger())
            )
        }
        // Set here on the main thread during init, so observers see the login state at once.
        isLoggedInLiveData.value = isActiveSession

        // Uses addDisposables rather than addDisposable, so this subscription is held through a
        // different BaseViewModel method.
        addDisposables(
            dataRepository.fetchPayWallConfig().subscribeOn(ioScheduler).observeOn(uiScheduler)
                .subscribe(PayWallConfigConsumer(this), PayWallConfigErrorLogger())
        )
        addDisposables(
            dataRepository.hasPendingRewards().subscribeOn(ioScheduler).observeOn(uiScheduler)
                .subscribe(NoOpBooleanConsumer.INSTANCE, UserDetailsErrorLogger())
        )
    }

    /**
     * copyStyle does nothing when destination is null; source must not be null.
     */
    companion object {
        /**
         * Copies style information from one HomeTabsStyleScheme to another.
         *
         * @param destination The destination scheme to copy style information to
         * @param source The source scheme to copy style information from
         */
        @JvmStatic
        fun copyTabStyle(
            destination: HomeTabsStyleScheme?,
            source: HomeTabsStyleScheme
        ) {
            destination?.bottomScrollBarTint = source.bottomScrollBarTint
            destination?.childNameTint = source.childNameTint
            // gradientColors is assigned, not copied, so both schemes may end up sharing one
            // object.
            destination?.gradientColors = source.gradientColors
            destination?.tintColor = source.tintColor
        }
    }

}
