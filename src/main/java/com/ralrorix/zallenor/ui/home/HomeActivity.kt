/*
 * Runs the app's home screen: a horizontal two-row grid of home sections, a side drawer with a
 * course list, and a header with the avatar, stars and shortcut buttons. Taps are routed to small
 * listener objects that get this activity, or to the grid adapter's callbacks, and most of them
 * start another activity. The view model's LiveData streams drive what is shown, and one-shot
 * events are wrapped in EventObserver. viewModel is set only in inject(), so inject must have run
 * before onCreate reaches viewModel.loadHome() or before the lazy drawer header is first built.
 * onResume attaches the screen to SessionMonitor and the app's home callback, and onStop detaches
 * it again.
 */
package com.ralrorix.zallenor.ui.home

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.airbnb.mvrx.MavericksView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal
import com.ralrorix.core.workManager.worker.ThemeSyncWorker
import com.ralrorix.core.workManager.worker.WatchHistorySyncWorker
import com.ralrorix.game.ui.gamelist.GamesActivity
import com.ralrorix.zallenor.ZallenorApp
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.UsageManagerWorker
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal
import com.ralrorix.zallenor.ui.badges.BadgesActivity
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog
import com.ralrorix.zallenor.ui.home.modals.NewEpisodeNotificationDialog
import com.ralrorix.zallenor.ui.home.song.SongActivity
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import com.ralrorix.video.ui.VideoPlayerActivity
import shared.kids.app.SessionMonitor
import app.zallenor.listeners.PresenceManager
import app.ui.binding.ActivityHomeBinding
import app.ui.binding.HomeBinding
import app.home.dialog.NewEpisodeDialogListener as NewEpisodeListener
import app.home.callbacks.ForceUpdateFailureListener as AppUpdateFailureListener
import app.home.callbacks.AppUpdateCheckListener as AppUpdateInfoListener
import app.home.callbacks.AvatarDialogOpener as AvatarClickListener
import shared.kids.app.ui.home.AvatarDialogDismissListener
import app.home.callbacks.BadgesEarnedHandler as BadgesEarnedEventHandler
import shared.kids.app.ui.home.ConcurrentSessionObserver
import app.home.callbacks.HomeCourseSelector as CourseClickListener
import app.home.callbacks.CourseTypeAdapter as CoursesAdapter
import app.home.callbacks.CoursesLoadedObserver as CoursesObserver
import app.home.callbacks.DialogDismissClickListener
import app.home.callbacks.CoursesToggleClickListener as DropdownClickListener
import shared.kids.app.ui.home.ErrorEventHandler
import shared.kids.app.ui.home.ForceUpdateEventHandler
import app.home.callbacks.HamburgerClickListener
import app.home.callbacks.AssetPackStateListener as HomeAssetPackStateListener
import app.home.callbacks.NoOpFragmentListener as HomeFragmentAttachListener
import app.home.HomeModule
import shared.kids.app.ui.home.HomeSectionsObserver
import shared.kids.app.ui.home.HomeSessionCallback
import app.home.callbacks.HomeSpanSizeLookup
import app.home.callbacks.HomeViewModel
import app.home.callbacks.ChildProfileUpdater
import app.home.callbacks.EmptyAction as LeadModalDismissAction
import app.home.callbacks.LiveClassClickListener
import app.home.callbacks.ToggleClickListener as MusicToggleClickListener
import app.home.callbacks.NewEpisodeDialogHandler as NewEpisodeEventHandler
import app.home.callbacks.ParentZoneClickListener
import shared.kids.app.ui.home.ReferWinClickListener
import app.home.callbacks.HomeActivityDismissListener as SessionEndingDismissListener
import app.home.callbacks.SubscriptionScreenClickListener as ShopClickListener
import shared.kids.app.ui.home.ShopLinkEventHandler
import shared.kids.app.ui.home.ShopLinkObserver
import shared.kids.app.ui.home.StarsCountObserver
import app.home.callbacks.SubscriptionClickListener
import app.home.callbacks.SubscriptionStatusHandler as SubscriptionExpiryEventHandler
import app.home.callbacks.SubscriptionExpiryCallback as SubscriptionExpiryListener
import app.home.callbacks.ThemeNoOpHandler as SyncEventHandler
import app.home.callbacks.CloseAppDialogListener as UseOnOtherDeviceClickListener
import app.home.callbacks.ConfirmDialogClickListener as UseThisDeviceClickListener
import app.home.callbacks.SignUpPromptFilter as UserStatusMapper
import app.home.callbacks.CourseRestartListener as UserStatusObserver
import app.home.adapter.HomeItemAdapter as HomeAdapter
import shared.kids.app.ui.home.assets.AssetPackHost
import app.animation.addPressEffect
import shared.kids.core.analytics.EventNames
import app.animation.commitPending
import app.ui.binding.LoadingOverlayBinding
import app.animation.enterImmersiveMode
import shared.kids.core.errorEvent
import app.animation.getUnencryptedPrefs
import app.animation.goneIf
import app.animation.hideSystemUi
import app.animation.localizedString
import app.modal.rewards.BadgesEarnedHost as BadgeDialogHost
import shared.kids.core.observeConnectivity
import app.animation.observeOnce
import shared.kids.core.tracking.event.ParentCheckEventParams
import app.analytics.AnalyticsTracker as TrackEventHelper
import app.core.TitledStyleHost as ActivityHost
import com.ralrorix.core.ui.BaseActivity
import app.ui.adapters.HomeThemeConfig as HomeTheme
import shared.kids.core.ui.subscription.common.SubscriptionHost
import app.modal.rewards.RewardsModule as SubscriptionModule
import app.fragment.util.ModalListener as ModalAction
import app.fragment.util.ModalHost as ModalQueueHost
import app.core.event.ObserverWrapper as EventObserver
import app.fragment.util.intentFor
import app.ui.extensions.appComponent
import app.ui.extensions.applyHomeTabStyle as applyHomeTheme
import java.util.concurrent.TimeUnit

class HomeActivity : BaseActivity(), MavericksView, SessionMonitor.Listener, ActivityHost, BadgeDialogHost,
    AssetPackHost, NewEpisodeListener, ModalQueueHost, SubscriptionHost {

    companion object {
        /**
         * Passed to startActivityForResult for the daily challenge and matched in
         * onActivityResult, where any result, cancel included, reloads the home data.
         */
        const val REQUEST_CODE_DAILY_CHALLENGE = 1202

        /** Whether this screen was opened right after sign-up, for the callbacks that get the screen passed. */
        fun readFirstTimeLaunch(activity: HomeActivity): Boolean = activity.readFirstTimeLaunch()
    }

    @JvmField
    var forceUpdateDialog: ForceUpdateDialog? = null
    var newEpisodeDialog: NewEpisodeNotificationDialog? = null
    @JvmField
    var isInitialized: Boolean = false

    /**
     * Lazy, so the first read of any of these view properties inflates viewBinding if onCreate has
     * not already done so.
     */
    override val lottieView by lazy { viewBinding.backgroundImage }

    /**
     * lateinit: reading it before the component fills it throws
     * UninitializedPropertyAccessException; every trackEvent call in this class goes through it.
     */
    lateinit var trackEventHelper: TrackEventHelper
    lateinit var viewModel: HomeViewModel
    /**
     * Must be set before the screen is destroyed, because onDestroy reads it to unregister
     * assetPackStateListener.
     */
    override lateinit var assetPackManager: AssetPackManager
    /**
     * Starts as the shared INSTANCE; onDestroy unregisters whichever listener this property holds
     * at that time.
     */
    override var assetPackStateListener: AssetPackStateUpdateListener = HomeAssetPackStateListener.INSTANCE
    override val titleView: TextView by lazy { viewBinding.childNameTv }
    override val progressBar by lazy { viewBinding.homeProgressHorizontal }
    /**
     * Inflated once on first access; onCreate hands its root to setContentView, so all later view
     * lookups refer to the views actually on screen.
     */
    val viewBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    /**
     * Rank of each modal class for the modal queue, from EvriLinModal at 0 to BadgesEarnedDialog
     * at 4; linkedMapOf keeps this insertion order when the map is iterated.
     */
    override val modalPriorities = linkedMapOf<Class<*>, Int>(
        EvriLinModal::class.java to 0,
        ForceUpdateDialog::class.java to 1,
        SubscriptionExpiryWarningDialog::class.java to 2,
        NewEpisodeNotificationDialog::class.java to 3,
        BadgesEarnedDialog::class.java to 4,
    )

    /**
     * Keyed by modal class, so a class holds at most one entry and a second put for the same class
     * replaces the earlier modal and action.
     */
    override val modalDismissListeners = mutableMapOf<Class<*>, Pair<BaseModal, ModalAction?>>()
    override var modalShownCount: Int = 0
    override val hostActivity: Activity = this

    /**
     * Built by class name through modalFactory on first use and then reused, which is why
     * showSubscriptionEndedModal checks isAdded and isVisible before showing it again.
     */
    val subscriptionEndedModal by lazy {
        modalFactory.instantiate(classLoader, SubscriptionEndedModal::class.java.name) as SubscriptionEndedModal
    }
    /**
     * Held as a Lazy object rather than a delegate, so callers read .value and can test
     * isInitialized() without creating the modal.
     */
    val evriLinModal = lazy {
        modalFactory.instantiate(classLoader, EvriLinModal::class.java.name) as EvriLinModal
    }
    /**
     * Lazy, so the main-looper Handler is only made when onCourseSelected first needs it for
     * commitPending.
     */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    private val loadingBinding by lazy { LoadingOverlayBinding.inflate(layoutInflater) }
    override val badgesDialog by lazy {
        modalFactory.instantiate(classLoader, BadgesEarnedDialog::class.java.name) as BadgesEarnedDialog
    }
    private val introDialog: IntroDialog? by lazy {
        modalFactory.instantiate(classLoader, IntroDialog::class.java.name) as IntroDialog
    }
    /**
     * Read once while the activity object is constructed, and exposed to the modal host under the
     * name adapter.
     */
    override val adapter: FragmentManager = supportFragmentManager

    /**
     * Shared by the drawer header's course list and by updateNotificationBadges, which checks its
     * courseTypes to decide the course badge.
     */
    val coursesAdapter by lazy {
        CoursesAdapter()
            .apply { listener = CourseClickListener(this@HomeActivity) }
    }

    /**
     * Not cancelable, so back presses and outside taps can't close it: the user has to pick one of
     * the two buttons.
     */
    val concurrentUsersDialog = lazy {
        AlertDialog.Builder(this)
            .setMessage(R.string.concurrent_users_message)
            .setCancelable(false)
            .setNegativeButton(R.string.use_on_other_device, UseOnOtherDeviceClickListener(this))
            .setPositiveButton(R.string.use_this_device, UseThisDeviceClickListener(this))
            .create()
    }

    /**
     * Not cancelable; the OK button only dismisses the dialog, and SessionEndingDismissListener
     * runs on every dismissal. onSessionEnding shows it only when it is not already showing.
     */
    private val sessionEndingDialog by lazy {
        AlertDialog.Builder(this).apply {
            setMessage(R.string.session_ending_dialog)
            setCancelable(false)
            setOnDismissListener(SessionEndingDismissListener(this@HomeActivity))
            setPositiveButton(R.string.ok, DialogDismissClickListener.INSTANCE)
        }.create()
    }

    /**
     * One instance per screen, so onStop can check for the same object in
     * PresenceManager.listeners that onResume handed to the app.
     */
    private val homeSessionCallback by lazy { HomeSessionCallback(this) }

    val parentCheckModal by lazy {
        modalFactory.instantiate(classLoader, ParentCheckModal::class.java.name) as ParentCheckModal
    }
    /**
     * Lazy object exposed as a field; the dismiss listener is attached once, when the dialog is
     * first created.
     */
    @JvmField
    val changeAvatarDialog = lazy {
        (modalFactory.instantiate(classLoader, ChangeAvatarDialogFragment::class.java.name) as ChangeAvatarDialogFragment).apply {
            onDismissListener = AvatarDialogDismissListener(this@HomeActivity)
        }
    }

    /**
     * Read from the intent once and cached; a missing extra or a null intent gives false, and
     * later setIntent calls don't change the cached value.
     */
    private val isFirstTimeLaunch by lazy {
        intent?.getBooleanExtra("home_screen_first_time", false) ?: false
    }

    /**
     * Created with the activity; each callback below turns a tap on a grid item into an analytics
     * event or an activity start.
     */
    private val homeAdapter =
        HomeAdapter()
            .apply {
                callback = object : HomeAdapter.HomeItemListener {
                    override fun onSongsClicked() {
                        startActivity(intentFor(this@HomeActivity, SongActivity::class.java))
                    }

                    override fun onShopClicked() {
                        trackEventHelper.trackEvent("SHOP_CLICKED", null)
                        // Each tap registers another ShopLinkObserver on shopLink for this
                        // activity's lifecycle.
                        viewModel.shopLink.observe(this@HomeActivity, ShopLinkObserver(this@HomeActivity))
                    }

                    // The id and title travel to ProgressActivity as extras under
                    // "learning_path_id" and "learning_path_title".
                    override fun onLearningPathClicked(id: String, title: String) {
                        intentFor(this@HomeActivity, ProgressActivity::class.java).run {
                            putExtra("learning_path_id", id)
                            putExtra("learning_path_title", title)
                            startActivity(this)
                        }
                    }

                    override fun onThemesClicked() {
                        startActivity(intentFor(this@HomeActivity, ThemeActivity::class.java))
                    }

                    override fun onGamesClicked() {
                        startActivity(intentFor(this@HomeActivity, GamesActivity::class.java))
                    }

                    override fun onDailyChallengeClicked() {
                        intentFor(this@HomeActivity, DailyChallengeActivity::class.java)
                            .run {
                                // Started for a result so that onActivityResult reloads the home
                                // sections when the user comes back.
                                startActivityForResult(this, REQUEST_CODE_DAILY_CHALLENGE)
                            }
                    }

                    override fun onTracingClicked() {
                        startActivity(intentFor(this@HomeActivity, TracingCategoryActivity::class.java))
                    }
                }
            }

    /**
     * Built on first access, which onCreate does when it adds the header to navDrawer; it reads
     * viewModel, so inject must have run first. The parent-zone count starts hidden once
     * "parent_zone_clicked" is stored as true.
     */
    val navDrawerBinding by lazy {
        HomeBinding.inflate(layoutInflater).apply {
            root.clipToOutline = true
            parentAreaBtn.setOnClickListener(ParentZoneClickListener(this@HomeActivity))
            parentZoneNotificationCount.goneIf(viewModel.dataRepository.getBooleanItem("parent_zone_clicked"))
            coursesRv.adapter = coursesAdapter
            // Inside this apply block `this` is the header binding, so the dropdown listener gets
            // the drawer views rather than the activity.
            dropdownIcon.setOnClickListener(DropdownClickListener(this))
            referWinCard.setOnClickListener(ReferWinClickListener(this@HomeActivity))
        }
    }
    val hamburgerLeadSuccessModal by lazy {
        modalFactory.instantiate(classLoader, HamburgerLeadSuccessModal::class.java.name) as HamburgerLeadSuccessModal
    }

    /**
     * The listener gets both the activity and the dialog instance.
     */
    val subscriptionExpiryWarningDialog by lazy {
        (modalFactory.instantiate(classLoader, SubscriptionExpiryWarningDialog::class.java.name) as SubscriptionExpiryWarningDialog).apply {
            listener = SubscriptionExpiryListener(this@HomeActivity, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContentView so the first layout pass already runs with the system bars
        // hidden.
        enterImmersiveMode()

        setContentView(viewBinding.root)

        // The root lets children draw past its bounds and padding, while the avatar and drawer are
        // clipped to their outline shapes.
        viewBinding.root.clipChildren = false
        viewBinding.root.clipToPadding = false
        viewBinding.avatar.clipToOutline = true
        viewBinding.navDrawer.clipToOutline = true

        viewBinding.apply {
            // Links the horizontal progress bar to the grid.
            homeProgressHorizontal.setRecyclerview(homeRv)
            navDrawer.addHeaderView(navDrawerBinding.root)
            // Locked closed, so edge swipes can't open the drawer; it opens only from code, and
            // closeDrawerIfOpen closes it.
            homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Inside viewBinding.apply `this` is the home binding, so the music listener gets the
            // views and the activity.
            musicToggleBtn.setOnClickListener(MusicToggleClickListener(this, this@HomeActivity))
            hamburgerBtn.setOnClickListener(HamburgerClickListener(this@HomeActivity))
            liveClassesBtn.setOnClickListener(LiveClassClickListener(this@HomeActivity))
            shopBtn.setOnClickListener(ShopClickListener(this@HomeActivity))
            subscriptionBtn.setOnClickListener(SubscriptionClickListener(this@HomeActivity))
            avatarCard.setOnClickListener(AvatarClickListener(this@HomeActivity))
            avatarCard.addPressEffect()
        }

        // Loading starts before the observers below are attached; because LiveData hands its
        // latest value to a newly started observer, results that arrive early still reach the
        // screen.
        viewModel.loadHome()
        // Two spans laid out horizontally give two rows that scroll sideways; HomeSpanSizeLookup
        // decides which items fill both rows, and an item with span 2 takes a full column.
        viewBinding.homeRv.layoutManager =
            GridLayoutManager(
                this,
                2,
                GridLayoutManager.HORIZONTAL,
                false
            ).apply {
                spanSizeLookup = HomeSpanSizeLookup(this@HomeActivity)
            }
        viewBinding.homeRv.adapter = homeAdapter

        // The theme is applied to the views first, then three buttons are tinted from
        // HomeTheme.current colour strings; Color.parseColor accepts a value such as "#FF8800" and
        // throws IllegalArgumentException on a malformed one.
        applyHomeTheme(viewBinding)
        viewBinding.shopBtn.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(HomeTheme.current.shopIconTint))
        viewBinding.liveClassesBtn.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(HomeTheme.current.liveClassIconTint))
        viewBinding.hamburgerBtn.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(HomeTheme.current.menuIconTint))

        // Every observer is tied to this activity's lifecycle, so it receives updates only while
        // the screen is started and is removed when the screen is destroyed. One-shot streams go
        // through EventObserver.
        viewModel.apply {
            homeSections.observe(this@HomeActivity, HomeSectionsObserver(this@HomeActivity))
            starsCount.observe(this@HomeActivity, StarsCountObserver(this@HomeActivity))
            courses.observe(this@HomeActivity, CoursesObserver(this@HomeActivity))
            childLiveData.observe(this@HomeActivity, androidx.lifecycle.Observer(ChildProfileUpdater(this@HomeActivity)))
            newEpisodeEvent.observe(this@HomeActivity, EventObserver(NewEpisodeEventHandler(this, this@HomeActivity)))
            syncEvent.observe(this@HomeActivity, EventObserver(SyncEventHandler))
            forceUpdateEvent.observe(this@HomeActivity, EventObserver(ForceUpdateEventHandler(this@HomeActivity)))
            subscriptionExpiryEvent.observe(this@HomeActivity, EventObserver(SubscriptionExpiryEventHandler(this@HomeActivity)))
            badgesEarnedEvent.observe(this@HomeActivity, EventObserver(BadgesEarnedEventHandler(this@HomeActivity)))
            shopLink.observe(this@HomeActivity, EventObserver(ShopLinkEventHandler(this@HomeActivity)))
            concurrentSession.observe(this@HomeActivity, ConcurrentSessionObserver(this@HomeActivity))
            errorEvent().observe(this@HomeActivity, EventObserver(ErrorEventHandler(this@HomeActivity)))
        }

        // The one network condition shared by all three work requests below: each runs only while
        // a connection is present.
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // periodic watch history sync
        val watchHistoryRequest =
            PeriodicWorkRequest.Builder(
                WatchHistorySyncWorker::class.java,
                24,
                TimeUnit.HOURS
            )
                .setConstraints(
                    constraints
                )
                .build()
        // KEEP leaves an already scheduled job under this unique name untouched, so opening the
        // home screen again does not restart the 24-hour period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "WatchHistorySyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            watchHistoryRequest
        )

        // periodic theme sync
        val themeRequest =
            PeriodicWorkRequest.Builder(
                ThemeSyncWorker::class.java,
                24,
                TimeUnit.HOURS
            )
                .setConstraints(
                    constraints
                )
                .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "ThemeSyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            themeRequest
        )

        // -1 means no usage time limit is set
        val timerLimit = viewModel.dataRepository.getTimerLimit()
        // The limit is in minutes: with 45, the usage worker becomes due 45 minutes after this
        // onCreate, and later still if the device is offline then, because of the network
        // constraint.
        if (timerLimit != -1L) {
            val restrictTimeRequest = OneTimeWorkRequest.Builder(
                UsageManagerWorker::class.java
            )
                .setConstraints(
                    constraints
                )
                .setInitialDelay(timerLimit, TimeUnit.MINUTES)
                .build()

            // REPLACE cancels any pending usage worker and starts a fresh one on every onCreate:
            // the warning shows once the limit has passed since then.
            WorkManager.getInstance(this).enqueueUniqueWork(
                "UsageManagerWorker",
                ExistingWorkPolicy.REPLACE,
                restrictTimeRequest
            )
        }

        // Drops any queued or periodic work carrying these two tags; when none exists the call has
        // no effect.
        WorkManager.getInstance(this).cancelAllWorkByTag("MagicBoxSyncWorker")
        WorkManager.getInstance(this).cancelAllWorkByTag("MiroRixSyncWorker")

        supportFragmentManager.addFragmentOnAttachListener(HomeFragmentAttachListener.INSTANCE)

        observeConnectivity(this)

        // Asks the Play update service for the current update info; the result or the error is
        // handed to the listeners, which both get this activity.
        val appUpdateInfo = AppUpdateManagerFactory.create(this).appUpdateInfo
        appUpdateInfo.addOnSuccessListener(AppUpdateInfoListener(this))
        appUpdateInfo.addOnFailureListener(AppUpdateFailureListener(this))

        // Reading introDialog here creates it through the lazy; when the intro finishes, the
        // callback tells the application.
        introDialog?.listener = object : IntroDialog.Callback {
            override fun onIntroDone() {
                (this@HomeActivity.application as ZallenorApp).onIntroFinished()
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume; SessionMonitor registration here is undone by removeListener
        // in onStop, so the screen hears session events only while it is started.
        hideSystemUi()
        SessionMonitor.addListener(this)
        (applicationContext as ZallenorApp).setHomeCallback(homeSessionCallback)

        super.onResume()

        updateNotificationBadges()
        viewBinding.musicToggleBtn.isSelected = viewModel.dataRepository.isMusicOn()
        // Refreshed from storage on each resume, so stars earned on other screens appear as soon
        // as the user comes back, and StarsCountObserver gets the new value.
        viewModel.starsCount.value = viewModel.dataRepository.getStarsCount()

        // Handled once: removing the extra afterwards stops a later resume of the same intent from
        // selecting the course again.
        intent.getParcelableExtra<CourseType>("course_id")?.let {
            onCourseSelected(it)
            intent.removeExtra("course_id")
        }
    }

    override fun onStop() {
        SessionMonitor.removeListener(this)
        // Cleared only while it is this screen's: a home started in its place has set its own.
        if (homeSessionCallback in PresenceManager.listeners) {
            (applicationContext as ZallenorApp).setHomeCallback(null)
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Pairs with the registration of assetPackStateListener, so the manager no longer calls
        // back into a destroyed screen.
        assetPackManager.unregisterListener(assetPackStateListener)
        super.onDestroy()
    }

    /**
     * Runs only when coming back from stopped, not on first start; the user status is mapped
     * through UserStatusMapper and observed a single time.
     */
    override fun onRestart() {
        super.onRestart()

        with(viewModel) {
            Transformations.map(dataRepository.getUserStatus(), UserStatusMapper(this))
                .observeOnce(this@HomeActivity, UserStatusObserver(this@HomeActivity) as androidx.lifecycle.Observer<Boolean>)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_DAILY_CHALLENGE -> {
                viewModel.loadHome()
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // A first back press closes an open drawer; only when the drawer is already closed does
        // back finish the screen.
        if (!closeDrawerIfOpen())
            finish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // System bars are hidden again each time the window is detached, just as in onResume and
        // onWindowFocusChanged.
        hideSystemUi()
    }

    /**
     * Opens the video player on the announced episode, passing its theme and content ids as
     * extras.
     */
    override fun onWatchNewEpisode(newEpisodeModal: NewEpisodeDialogModel) {
        val intent = intentFor(this, VideoPlayerActivity::class.java).apply {
            putExtra("theme_id", newEpisodeModal.themeId)
            putExtra("content_id", newEpisodeModal.contentId)
        }

        startActivity(intent)
    }

    override fun showSubscriptionEndedModal(sourceId: String, sourceName: String?) {
        // The modal instance is reused, so it is shown only when it is neither added nor visible;
        // otherwise the call does nothing.
        if (!subscriptionEndedModal.isAdded()
            && !subscriptionEndedModal.isVisible()) {
            subscriptionEndedModal
                .apply {
                    val bundle = Bundle().apply {
                        // Chooses the screen to resume: "badges" gives BadgesActivity,
                        // "home_screen" gives PrivoZaActivity with "menu_option_key" set to
                        // "section_subscription", and any other id gives PrivoZaActivity with no
                        // extra.
                        when (sourceId) {
                            "badges" -> {
                                putParcelable(
                                    "activity_resume_bundle",
                                    Intent(this@HomeActivity, BadgesActivity::class.java)
                                )
                            }

                            "home_screen" -> {
                                putParcelable(
                                    "activity_resume_bundle",
                                    Intent(
                                        this@HomeActivity,
                                        PrivoZaActivity::class.java
                                    )
                                        .apply {
                                            putExtra(
                                                "menu_option_key",
                                                "section_subscription"
                                            )
                                        }
                                )
                            }

                            else -> {
                                putParcelable(
                                    "activity_resume_bundle",
                                    Intent(
                                        this@HomeActivity,
                                        PrivoZaActivity::class.java
                                    )
                                )
                            }
                        }

                        putString(
                            "sourceId", sourceId
                        )
                        putString(
                            "sourceName", sourceName
                        )
                    }

                    // Merges into existing arguments when there are any, so keys left from an
                    // earlier show are overwritten while other keys stay.
                    arguments?.putAll(bundle) ?: run { arguments = bundle }

                    show(supportFragmentManager)
                    // Runs the show transaction at once, so a second call right after this one
                    // already sees isAdded and returns without showing.
                    supportFragmentManager.executePendingTransactions()
                }
        }
    }

    /**
     * Builds the home subcomponent from HomeModule and SubscriptionModule and injects the fields;
     * the view model is created only afterwards because it needs the injected
     * homeViewModelFactory.
     */
    override fun inject() {
        appComponent(this)
            .activityComponent()
            .plusHome(HomeModule(), SubscriptionModule())
            .inject(this)
        // ViewModelProvider returns the same HomeViewModel for this activity's store across
        // configuration changes, creating it through the factory only the first time.
        viewModel = ViewModelProvider(this, homeViewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onSessionEnding() {
        // The check stops repeated session-ending calls from stacking several copies of the
        // dialog.
        if (!sessionEndingDialog.isShowing) {
            sessionEndingDialog.show()
        }
    }

    fun getLocalizedString(key: String?, defaultValue: String?): String? {
        return localizedString(key)
    }

    /**
     * Returns true only when the drawer at the start edge was open and closing has begun, which
     * lets onBackPressed tell a drawer close from a screen exit.
     */
    fun closeDrawerIfOpen(): Boolean {
        viewBinding.homeDrawerLayout.run {
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer(GravityCompat.START)
                return true
            }
        }
        return false
    }

    fun showParentCheckIfNeeded(
        sourceName: String,
        shouldSkip: Boolean,
        block: () -> Unit
    ) {
        // Skipping runs the action straight away and sends no parent-check events.
        if (shouldSkip) {
            block.invoke()
            return
        }
        // If the fragment manager is destroyed or the modal is already added or visible, the
        // request is dropped and block never runs.
        if (!supportFragmentManager.isDestroyed
            && !parentCheckModal.isAdded
            && !parentCheckModal.isVisible) {
            parentCheckModal
                .apply {
                    // The listener is replaced on every show, so only the latest block runs on
                    // success; a wrong answer is tracked and the block is not run.
                    listener = object : ParentCheckModal.ParentCheckListener {
                        override fun onSuccess() {
                            block.invoke()
                            trackEventHelper.trackEvent("PARENT_CHECK_CORRECT_ANSWER", null)
                        }

                        override fun onFailure() {
                            trackEventHelper.trackEvent("PARENT_CHECK_INCORRECT_ANSWER", null)
                        }
                    }

                    // showNow commits synchronously, so isAdded is already true when the
                    // "PARENT_CHECK" event is tracked.
                    showNow(supportFragmentManager)
                    trackEventHelper.trackEvent(
                        "PARENT_CHECK",
                        ParentCheckEventParams(sourceName)
                    )
                }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are hidden again on every focus change, whether focus is gained or lost.
        hideSystemUi()
    }

    fun onCourseSelected(courseType: CourseType) {
        val unencryptedPreferences = getUnencryptedPrefs(this)
        // The stored flag is set only inside the callback given to onLeadCreateClicked, so every
        // selection before that callback has run calls onLeadCreateClicked again.
        if (!unencryptedPreferences.getBoolean("lead_squared_trigger_status", false)) {
            viewModel.onLeadCreateClicked(courseType) {
                getUnencryptedPrefs(this).edit()
                    .putBoolean("lead_squared_trigger_status", true).apply()
            }
        }

        // The success modal is shown whatever the stored flag says, as long as the fragment
        // manager is alive and the modal is not already added.
        if (!supportFragmentManager.isDestroyed &&
            !hamburgerLeadSuccessModal.isAdded) {
            hamburgerLeadSuccessModal
                .apply {
                    show(supportFragmentManager)
                    dismissCallback = LeadModalDismissAction
                }
            // Pending fragment transactions are handed to commitPending along with the main-thread
            // handler.
            supportFragmentManager.commitPending(mainHandler.value)
        }

        // The event name is built from the course title, and the badges are recounted afterwards.
        trackEventHelper.trackEvent(EventNames.liveClassClicked(courseType.title), null)
        updateNotificationBadges()
    }

    fun updateNotificationBadges() {
        // shared counter instance, created on first use
        val unreadCounter = com.moengage.inbox.core.MoEInboxHelper.getInstance()
        // Unclicked inbox messages count one each toward the hamburger badge.
        val unreadMessages = unreadCounter.getUnClickedMessagesCount(this)
        val parentZoneClicked = viewModel.dataRepository.getBooleanItem("parent_zone_clicked")
        // all on an empty list is true, so a drawer with no courses counts as every course opened.
        val allCoursesOpened = coursesAdapter
            .courseTypes
            .all { it.isOpened }
        // Example: 2 unread messages, one course not yet opened and the parent zone already
        // clicked give 3, so the hamburger badge is shown; with 0 unread, every course opened and
        // the parent zone clicked it is 0 and the badge is hidden.
        var badgeCount = unreadMessages
        if (!allCoursesOpened) ++badgeCount
        if (!parentZoneClicked) ++badgeCount
        viewBinding.hamburgerNotificationCount.goneIf(badgeCount <= 0)
        // The parent-zone count is hidden only when the parent zone has been clicked and there are
        // no unread messages.
        navDrawerBinding.parentZoneNotificationCount.goneIf(parentZoneClicked && unreadMessages <= 0)
        navDrawerBinding.waCounter.goneIf(allCoursesOpened)
    }

    /**
     * Left empty because this screen draws from LiveData observers rather than Mavericks state.
     */
    override fun invalidate() {}

    /** Makes the screen's view model; the graph sets it in [inject]. */
    lateinit var homeViewModelFactory: ViewModelProvider.Factory

    /** The modal classes of [modalPriorities] that have reported to the modal queue. */
    override val reportedModals = mutableSetOf<Class<*>>()

    override val activity: Activity
        get() = this

    /** The adapter of the home grid. */
    val homeClickListener: HomeAdapter
        get() = homeAdapter

    /** Set once the subscription expiry warning has been decided on for this screen. */
    val subscriptionExpiryShown = MutableStateFlow(false)

    /** Whether this screen was opened right after sign-up. */
    fun readFirstTimeLaunch(): Boolean = isFirstTimeLaunch

    /**
     * Forwards the name and the optional bundle filler to trackEventHelper, and returns what that
     * call returns.
     */
    fun trackEvent(eventName: String, block: ((Bundle) -> Unit)?) = trackEventHelper.trackEvent(eventName, block)
}
