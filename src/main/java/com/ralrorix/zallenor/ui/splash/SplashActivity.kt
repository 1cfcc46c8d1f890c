/*
 * Builds its view model factory first, then observes the view model's LiveData. Loading toggles
 * the progress view and status drives routing; user, notification and pay-wall data each go to
 * their handler. Routing needs isReady, which is set once the splash sound ends or at once if it
 * cannot play, and a settled status; the routed flag keeps routing to a single run. On
 * DESTINATION_LOADED a dynamic link lookup comes first, and its listeners call back into this
 * activity's openers, each of which finishes the splash. Pending notifications are posted, then
 * written back to the user's record.
 */
package com.ralrorix.zallenor.ui.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.animation.SingleViewModelFactory
import app.di.component.AppComponentImpl
import app.splash.DeleteMessageFailureLogger
import app.splash.DynamicLinkSuccessListener
import app.splash.FirebaseTokenLogger
import app.splash.PayWallConfigSetter
import app.splash.PostSplashDestination
import app.splash.SplashDynamicLinkFailureListener
import app.splash.SplashMediaCompletionListener
import app.splash.SplashNotificationHandler
import app.splash.SplashState
import app.splash.SplashViewModel
import app.splash.TokenFailureListener
import app.splash.UserSignedUpHandler
import app.splash.VoidNoOpSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.installations.FirebaseInstallations
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ZallenorApp
import timber.log.Timber

/**
 * The launcher. It plays the splash sound while SplashViewModel finds out who the user is and
 * where to go; once both are done, a pending dynamic link picks the screen, or else the
 * destination does: sign-in, onboarding or home. It also posts the user's pending notifications.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        /** Read by the splash listeners; the index the splash starts from. */
        const val DEFAULT_INDEX = 0

        /**
         * The screens the splash routes to. They belong to other parts of the app and are started
         * by name, so that the splash does not load them before one is opened.
         */
        const val SIGN_IN = "com.ralrorix.zallenor.ui.login.RequestOtpActivity"
        const val ONBOARDING = "com.ralrorix.zallenor.ui.childProfile.SignUpActivity"
        const val HOME = "com.ralrorix.zallenor.ui.home.HomeActivity"
        const val CART = "com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity"
        const val STORE_HOME = "com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity"

        /**
         * handleSplashRoute as the Java listeners call it: bit 0 of mask set means no
         * destination was given, so the view model's destination is used.
         */
        @JvmStatic
        @JvmName("handleSplashRoute\$default")
        fun handleSplashRouteDefault(activity: SplashActivity, destination: PostSplashDestination?, mask: Int) =
            if (mask and 1 != 0) activity.handleSplashRoute() else activity.handleSplashRoute(destination)
    }

    /**
     * This is set in inject() before super.onCreate; reading viewModel before that throws, because
     * the lateinit is still unset.
     */
    lateinit var factory: SingleViewModelFactory<SplashViewModel>

    /**
     * ViewModelProvider returns a stored view model if one exists, so on a recreated activity the
     * SplashViewModel built in inject is not the one used.
     */
    val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }

    /** The channel the pending notifications are posted on. */
    @JvmField
    val channelId = "zallenor_messages"

    /** Set when the splash sound has played; routing waits for it. */
    @JvmField
    var isReady = false

    /**
     * Set before any screen is opened or the dynamic link is requested, so later status updates
     * are ignored.
     */
    private var routed = false
    /**
     * Held so that onDestroy can release it.
     */
    private var splashSound: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must fill factory first, because the observers below read viewModel, which needs
        // it.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A null loading value counts as not loading, so the progress view is hidden.
        viewModel.loading_.observe(this, Observer { loading ->
            findViewById<View>(R.id.splash_progress).visibility = if (loading == true) View.VISIBLE else View.GONE
        })
        // Every status change tries to route; a status that arrives while isReady is still false
        // is dropped by onLoadingStateChanged.
        viewModel.statusLiveData.observe(this, Observer { onLoadingStateChanged(it) })
        viewModel.userLiveData.observe(this, UserSignedUpHandler(viewModel))
        viewModel.notificationsLiveData.observe(this, SplashNotificationHandler(this))
        viewModel.payWallConfigurationMD.observe(this, PayWallConfigSetter.INSTANCE)
        // getToken(false) asks for the installation token without forcing a refresh; the result
        // only reaches the two listeners, and routing does not wait for it.
        FirebaseInstallations.getInstance().getToken(false)
            .addOnSuccessListener(FirebaseTokenLogger.INSTANCE)
            .addOnFailureListener(TokenFailureListener.INSTANCE)

        playSplashSound()
    }

    /**
     * Hands the view model the sign-in service (the graph's gameRepositoryProvider), the data
     * repository and a tracker from the app's graph.
     */
    private fun inject() {
        val appComponent = (application as ZallenorApp).appComponent
        factory = SingleViewModelFactory(
            SplashViewModel(
                appComponent.gameRepositoryProvider.get(),
                appComponent.dataRepositoryProvider.get(),
                AppComponentImpl.trackEventHelperOf(appComponent)
            )
        )
    }

    private fun screen(className: String) = Intent().setClassName(this, className)

    /** Without a sound to play the splash is ready at once. */
    private fun playSplashSound() {
        // MediaPlayer.create returns null when the resource cannot be prepared; a RuntimeException
        // is logged and treated the same way.
        val player = try {
            MediaPlayer.create(this, R.raw.splash_sound)
        } catch (e: RuntimeException) {
            Timber.e(e, "splash sound")
            null
        }
        if (player == null) {
            isReady = true
            return
        }
        splashSound = player
        // The completion listener is handed the activity; while the sound plays, isReady stays
        // false and statuses are dropped.
        player.setOnCompletionListener(SplashMediaCompletionListener(this))
        player.start()
    }

    /**
     * Routes once the splash sound has played and the view model has settled: a user who could
     * not be set up signs in; a known destination is checked against a pending dynamic link first.
     */
    fun onLoadingStateChanged(state: SplashState?) {
        // All three must pass: for example, DESTINATION_LOADED arriving while the sound still
        // plays, or after a route has started, returns here.
        if (!isReady || routed || state == null) {
            return
        }
        when (state) {
            // LOADING does nothing and waits for the next status.
            SplashState.LOADING -> Unit
            // Goes to sign-in straight away; handleSplashRoute sets routed itself.
            SplashState.USER_LOAD_FAILED -> handleSplashRoute(PostSplashDestination.AUTH)
            SplashState.DESTINATION_LOADED -> {
                // Set before the asynchronous lookup, so a second DESTINATION_LOADED during it is
                // ignored; listeners registered with the activity are removed when it stops.
                routed = true
                // A pending dynamic link picks the screen, or else the view model's destination does.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this, DynamicLinkSuccessListener(viewModel, this))
                    .addOnFailureListener(this, SplashDynamicLinkFailureListener(this))
            }
        }
    }

    /** Opens the screen for the destination, by default the one the view model found. */
    fun handleSplashRoute(destination: PostSplashDestination? = null) {
        routed = true
        // An explicit destination wins. With null, the view model's current destination is read;
        // for example, null with a stored AUTH goes to sign-in, while null, or any value other
        // than AUTH, falls to the else branch.
        when (destination ?: viewModel.postSplashDestLiveData.value) {
            PostSplashDestination.AUTH -> {
                startActivity(screen(SIGN_IN))
                finish()
            }
            else -> openHomeOrOnboarding()
        }
    }

    /**
     * A user who has not signed up yet is shown the onboarding when the sign-up variant asks for
     * it; everyone else goes home, told whether this is the first start on this device.
     */
    fun openHomeOrOnboarding() {
        val user = viewModel.userLiveData.value
        // Onboarding needs both conditions: no user or one not signed up, and the view model's
        // first-launch flag; a user who has not signed up, on a later launch, still goes home.
        val intent = if ((user == null || user.userNotSignedUp()) && viewModel.isFirstLaunch) {
            screen(ONBOARDING)
        } else {
            screen(HOME)
                .putExtra("home_screen_first_time", viewModel.installStatusLiveData.value == false)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The redirection string is passed through unchanged to the cart screen.
     */
    fun openCart(redirection: String) {
        startActivity(screen(CART).putExtra("redirection", redirection))
        finish()
    }

    fun openHomePage() {
        startActivity(screen(STORE_HOME))
        finish()
    }

    /** Shows one of the user's notifications, then removes it from the user's messages. */
    fun postNotification(id: Int, builder: NotificationCompat.Builder, model: String) {
        val manager = getSystemService(NotificationManager::class.java)
        // Notification channels exist only from Android 8.0 (O); creating one with an id that
        // already exists is allowed, so every call repeats it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // The id decides replacement: a second notify with the same id replaces the earlier
        // notification.
        manager.notify(id, builder.build())
        // Without a known user id, the notification stays posted but nothing is saved for it.
        val userId = viewModel.userLiveData.value?.id ?: return
        viewModel.dataRepository.saveUserDetails(userId, model)
            .addOnSuccessListener(VoidNoOpSuccessListener.INSTANCE)
            .addOnFailureListener(DeleteMessageFailureLogger.INSTANCE)
    }

    /**
     * The player is released whether or not it finished, and the field is cleared so that it is
     * not released a second time.
     */
    override fun onDestroy() {
        splashSound?.release()
        splashSound = null
        super.onDestroy()
    }
}
