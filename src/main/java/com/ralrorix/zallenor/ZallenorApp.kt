/*
 * Starts the app process: it builds the DI graph against the configured server, injects the push
 * listener and repository, and then registers logging, the Rx error handler, the auth listeners,
 * the remote config settings and activity tracking. Activity lifecycle events go from the
 * ActivityTracker registered with the platform into a LiveData. One lazily made observer passes
 * them to ActivityLifecycleHandler, and the looping music player plays what the companion's map
 * gives for each screen. WorkManager takes its worker factory from the graph, so it must be
 * configured only after onCreate has built the graph.
 */
package com.ralrorix.zallenor

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.work.Configuration
import app.animation.ActivityTracker
import app.animation.CrashlyticsLogTree
import app.data.AppRepository
import app.di.ApiConfig
import app.di.Builder
import app.di.DatabaseConfig
import app.di.NetworkModule
import app.di.PreferencesConfig
import app.di.ServerSettings
import app.di.component.AppComponent
import app.di.component.AppComponentImpl
import app.di.mavericks.ComponentProvider
import app.di.provider.EmptyState
import app.config.SdkConfig
import app.notification.PushHelper
import app.push.PushListener
import app.ui.main.AppUiModule
import app.work.AppWorkerFactory
import app.zallenor.listeners.ActivityLifecycleHandler
import app.zallenor.listeners.AuthCrashlyticsListener
import app.zallenor.listeners.DisableCollectionRunnable
import app.zallenor.listeners.ErrorLogger
import app.zallenor.listeners.PresenceAuthListener
import app.zallenor.listeners.PresenceManager
import app.zallenor.listeners.RemoteConfigSettingsInitializer
import app.zallenor.listeners.UserSyncListener
import com.google.android.exoplayer2.Player
import com.moe.pushlibrary.MoEHelper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * The screens that play the background music while they are in front: the home screen and the
 * tab screens beside it. They are named rather than linked, so that this class does not load
 * every screen; a screen that is not there plays nothing.
 */
private val musicScreens = listOf(
    "com.ralrorix.zallenor.ui.home.HomeActivity",
    "com.ralrorix.zallenor.ui.home.theme.ThemeActivity",
    "com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity",
    "com.ralrorix.game.ui.gamelist.GamesActivity",
    "com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity",
)

/**
 * Each name is looked up with Class.forName, and a name whose class is absent throws
 * ClassNotFoundException and is dropped by mapNotNull. With five names and one missing, the map
 * holds four entries, all with the same music resource. For a duplicate class, toMap keeps the
 * last pair.
 */
private fun musicMap(): Map<Class<*>, Int> = musicScreens.mapNotNull { name ->
    try {
        Class.forName(name) to R.raw.background_music
    } catch (e: ClassNotFoundException) {
        null
    }
}.toMap()

/**
 * The application: sets up logging, the Rx error handler, the sign-in listeners (crash reports,
 * presence), remote config settings, WorkManager's worker factory, and the background music that
 * follows the screen in front.
 *
 * The app graph (app.di.component.AppComponentImpl) is built first, against the servers named by
 * the server setting (ServerSettings): it is appComponent, which the screens take their
 * repositories and view models from; its inject(this) sets pushListener and dataRepository, and
 * its worker factory map creates the app's workers.
 */
open class ZallenorApp : Application(), Configuration.Provider, ComponentProvider {

    /**
     * The background music of each screen, by activity class. The companion is itself that map, so
     * the Java listeners that hold ZallenorApp.Companion read the same entries.
     */
    companion object : Map<Class<*>, Int> by musicMap() {
        /**
         * Returns the companion itself, not a copy, so this property and the companion give the
         * same entries, which were computed once when the companion was created.
         */
        val activityMusicMap: Map<Class<*>, Int>
            get() = this

        /** The names of the app's database and preferences files, as the other graphs open them. */
        const val DATABASE_NAME = "zallenor_db"
        const val PREFERENCES_NAME = "zallenor_pref"

        /** The named Firebase app of the production project, which FirestoreDataSource reads from. */
        const val PROD_FIREBASE_APP = "zallenor-prod"
    }

    // Bound to the main looper, so anything posted through it runs on the UI thread, whichever
    // thread posts it.
    val mainHandler = Handler(Looper.getMainLooper())

    /** The app graph, built in onCreate. */
    lateinit var appComponent: AppComponentImpl

    /** Handles the push messages; screens that refresh on a push listen to it. Set by the graph. */
    lateinit var pushListener: PushListener

    /** The app's data; set by the graph. */
    lateinit var dataRepository: AppRepository

    /** Stops the background music; posted one second after a screen without music comes up. */
    val initRunnable: Runnable = DisableCollectionRunnable(this)

    /** Publishes each activity's lifecycle events; the music and the usage worker read it. */
    val lifecycleCallbacks = ActivityTracker()

    /** Plays or stops the music for each lifecycle event while the music is on. */
    val messageSource: Lazy<Observer<Pair<Activity, Lifecycle.Event>?>> = lazy {
        // Built once, on first use, so registerMessageListener and onIntroFinished always add and
        // remove the same Observer instance; a fresh lambda would never match in removeObserver.
        val handler = ActivityLifecycleHandler(this)
        Observer<Pair<Activity, Lifecycle.Event>?> { handler(it) }
    }

    // Created on the first getPlayer call. REPEAT_MODE_ALL loops the track, so the music does not
    // stop at its end.
    private val musicPlayer by lazy {
        SimpleExoPlayer.Builder(this).build().apply { repeatMode = Player.REPEAT_MODE_ALL }
    }

    // One tree is both planted in Timber and handed to UserSyncListener, so both work on the same
    // instance.
    private val logTree = CrashlyticsLogTree(null)

    /** The home screen's listener for this session being closed from another device. */
    private var sessionCallback: PresenceManager.SessionListener? = null

    // Set once presence has started and never reset, so a later sign-in in this process starts no
    // second session.
    private var presenceStarted = false

    /**
     * Creates the app's workers: a worker class with a factory in the graph's map gets its
     * dependencies from it, other workers are made by reflection.
     */
    val workerFactory: AppWorkerFactory by lazy { appComponent.workerFactoryMap }

    override fun onCreate() {
        super.onCreate()
        // Runs before the graph is built, so the named production app already exists when the
        // graph's objects are created.
        initProductionFirebase()
        val serverUrl = ServerSettings.baseUrl()
        appComponent = AppComponentImpl(
            AppUiModule(), EmptyState(), ApiConfig(serverUrl), DatabaseConfig(DATABASE_NAME),
            PreferencesConfig(this, PREFERENCES_NAME), Builder().networkModule(NetworkModule(serverUrl)).build(), this
        )
        // Fills pushListener and dataRepository. Both are lateinit and would throw
        // UninitializedPropertyAccessException if read earlier, which is why the push helper is
        // wired only after this call.
        appComponent.inject(this)
        PushHelper.getInstance().messageListener = pushListener
        initMessaging()
        Timber.plant(Timber.DebugTree())
        Timber.plant(logTree)
        RxJavaPlugins.setErrorHandler(ErrorLogger.instance)
        // FirebaseAuth calls each auth state listener once when it is added and again on every
        // sign-in or sign-out, so these listeners also see a user already signed in at launch.
        FirebaseAuth.getInstance().addAuthStateListener(AuthCrashlyticsListener.instance)
        FirebaseAuth.getInstance().addAuthStateListener(UserSyncListener(logTree))
        // RemoteConfigSettingsInitializer is applied to the builder as a function before build,
        // and the settings are set asynchronously.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().also(RemoteConfigSettingsInitializer).build()
        )
        FirebaseAuth.getInstance().addAuthStateListener(PresenceAuthListener(PresenceManager))
        // This listener sees the current user as soon as it is registered. startPresence ignores
        // every call after the first one that has a signed-in user.
        FirebaseAuth.getInstance().addAuthStateListener { auth -> startPresence(auth) }
        // Registered before the music observer, so the observer follows events from the first
        // activity created.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        registerMessageListener()
    }

    /**
     * Release builds without the withAds flavor read their content from the production project's
     * named app (FirestoreDataSource); it is created here from its options in resources.
     */
    private fun initProductionFirebase() {
        // Debug builds and the withAds flavor keep only the default Firebase app.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.FLAVOR == "withAds") {
            return
        }
        // FirebaseApp.initializeApp throws IllegalStateException for a name already in use, so an
        // app of this name that already exists is kept as it is.
        if (FirebaseApp.getApps(this).any { it.name == PROD_FIREBASE_APP }) {
            return
        }
        val options = FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.zallenor_prod_app_id))
            .setApiKey(getString(R.string.zallenor_prod_api_key))
            .setProjectId(getString(R.string.zallenor_prod_project_id))
            .build()
        FirebaseApp.initializeApp(this, options, PROD_FIREBASE_APP)
    }

    /**
     * The messaging SDK: its app id, then its engine, which from now on follows the activities (the
     * app's open syncs trigger and in-app campaigns, cards and the inbox) and the tracked events.
     */
    private fun initMessaging() {
        // The app id is set before the helper instance is first obtained on the next line.
        SdkConfig.getInstance().appId = getString(R.string.moengage_app_id)
        MoEHelper.getInstance(this)
    }

    /** Once a user is signed in, this launch is a session of that user, and online. */
    private fun startPresence(auth: FirebaseAuth) {
        // A signed-out state (null or blank uid) returns at once, and so does every call after
        // presence has started.
        if (presenceStarted || auth.uid.isNullOrBlank()) {
            return
        }
        presenceStarted = true
        PresenceManager.startSession()
        PresenceManager.publish()
    }

    /** The home screen in front is told when another device takes this session over. */
    fun setHomeCallback(callback: PresenceManager.SessionListener?) {
        // The previous callback is removed first, so this method keeps at most one callback in
        // PresenceManager.listeners. Passing null only removes the old one, and passing the same
        // callback again leaves a single copy.
        sessionCallback?.let { PresenceManager.listeners.remove(it) }
        sessionCallback = callback
        callback?.let { PresenceManager.listeners.add(it) }
    }

    // Reads the lateinit graph, so a call before onCreate throws.
    override fun provideComponent(): AppComponent = appComponent

    /** A screen that refreshes when a push message has been handled. */
    fun addMessageListener(callback: PushListener.PushHandledCallback) {
        (pushListener.listeners as MutableList).add(callback)
    }

    // Removing a callback that was never added changes nothing.
    fun removeMessageListener(callback: PushListener.PushHandledCallback) {
        (pushListener.listeners as MutableList).remove(callback)
    }

    // The worker factory is read lazily from the graph, so WorkManager must ask for this
    // configuration after onCreate has set appComponent.
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /** The player of the background music. */
    fun getPlayer(): SimpleExoPlayer = musicPlayer

    /** Music on: from now on the screen in front plays its music. */
    fun registerMessageListener() {
        // observeForever ties the observer to no lifecycle, so it stays until it is removed. If an
        // event has already been set, LiveData delivers the latest one to the observer at once.
        lifecycleCallbacks.activityEvents.observeForever(messageSource.value)
    }

    /** The intro video has ended: the music of the screen in front starts again. */
    fun onIntroFinished() {
        // Adding an observer that is already registered with observeForever does nothing, so it is
        // removed first. Registered afresh, it receives the latest activity event again, and the
        // screen in front gets its music back.
        lifecycleCallbacks.activityEvents.removeObserver(messageSource.value)
        registerMessageListener()
    }
}
