/*
 * Runs a series of learning activities one after another in a single full-screen host. The list in
 * ActivityHolder is copied into a queue, and loadNextActivity polls it and either adds the
 * matching game, video or tracing fragment to the container or opens SubProgressActivity for a sub
 * learning path. Fragments are built through a ProviderFragmentFactory whose provider map is
 * assembled from the app component in onCreate, so that factory and the RewardsViewModel factory
 * must exist before any lazy modal or view model is touched. When a fragment reports saved
 * progress, a stars modal is shown and an event, chosen by launch source and activity type, goes
 * to the view model. The screen finishes with RESULT_OK when the queue runs out or the user goes
 * back.
 */
package com.ralrorix.zallenor.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.MissingSound
import com.ralrorix.core.domain.model.Puzzle
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.domain.model.completeword.CompleteTheWord
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel
import com.ralrorix.core.domain.model.racinggame.RacingGameModel
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import com.ralrorix.game.ui.colorMix.ColorMixFragment
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment
import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment
import com.ralrorix.game.ui.matchFollowing.MatchTheFollowingFragment
import com.ralrorix.game.ui.missingsound.MissingSoundFragment
import com.ralrorix.game.ui.puzzle.PuzzleFragment
import com.ralrorix.game.ui.puzzle.ZigSawFragment
import com.ralrorix.game.ui.racinggame.RacingGameFragment
import com.ralrorix.game.ui.runnergame.RunnerGameFragment
import com.ralrorix.game.ui.tapletter.MimeLiaFragment
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity
import app.core.state.ActivityHolder
import app.core.state.TracingCallback
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.animation.enterFullScreen
import app.animation.hideSystemBars
import app.animation.postToHandler
import app.animation.getRewardsLiveData
import app.animation.updateUserActivity
import app.di.component.AppComponentImpl
import app.ui.binding.ActivityFragmentDetailBinding
import app.detail.listeners.DetailBackClickListener
import app.detail.listeners.DetailFragmentAttachListener
import app.detail.listeners.RewardsDisplayAction
import app.detail.listeners.RewardsViewModel
import app.detail.player.PlayerFragmentProvider
import app.detail.tracing.TracingFragmentProvider
import app.fragment.util.IntentFactory
import app.fragment.util.IntentTarget
import app.core.observer.LiveDataObserver
import app.modal.rewards.BadgesEarnedDialogFactory
import app.modal.rewards.BadgesEarnedHost
import app.modal.rewards.Placeholder
import app.modal.rewards.RewardsViewModelFactory
import app.mirorix.listeners.PresenterProvider as CartPresenter
import app.mirorix.listeners.StarEarnedModalProvider
import app.mirorix.listeners.ViewModelProvider as SubscriptionViewModelFactory
import app.ui.adapters.SubscriptionEndedModalProvider
import app.ui.matchfollowing.factory.MatchTheFollowingDependencyFactory
import app.ui.matchfollowing.factory.MatchTheFollowingFragmentFactory
import app.ui.missingsound.factory.MissingSoundFragmentFactory
import app.ui.missingsound.factory.MissingSoundPresenterFactory
import app.provider.ColorMixFragmentProvider
import app.provider.PaintViewModelProvider
import app.game.runner.callbacks.RunnerGameFragmentFactory
import app.game.runner.callbacks.RunnerGameViewModelFactory
import app.completeword.CompleteTheWordFragmentFactory
import app.completeword.CompleteTheWordPresenterFactory
import app.pelrodor.listeners.PelroDorFragmentProvider
import app.pelrodor.listeners.LetterSelectionPresenterProvider
import app.mimelia.listeners.MimeLiaFragmentProvider
import app.mimelia.listeners.MimeLiaPresenterProvider
import app.racing.ui.RacingGameFragmentFactory
import app.racing.ui.RacingGameViewModelProvider
import app.game.ui.puzzle.zigsaw.ZigSawFragmentFactory
import app.game.ui.puzzle.zigsaw.ZigSawHelperFactory
import app.kit.inject.ComponentInjector
import javax.inject.Provider
import android.app.Application
import app.game.ui.puzzle.zigsaw.PuzzleLoadingViewModel
import app.ui.missingsound.factory.MissingSoundViewModel
import app.provider.ColorMixViewModel
import app.mirorix.listeners.StarEarnedViewModel
import app.modal.rewards.RewardsViewModel as BadgesRewardsViewModel
import app.modal.rewards.RewardsModule
import app.ui.matchfollowing.factory.MatchFollowingViewModel
import app.mirorix.listeners.StarsViewModel
import app.game.runner.callbacks.RunnerGameViewModel
import app.completeword.CompleteWordViewModel
import app.pelrodor.listeners.PelroDorViewModel
import app.mimelia.listeners.MimeLiaViewModel
import timber.log.Timber

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/**
 * Acts as TracingCallback for the hosted fragments and as BadgesEarnedHost, exposing its fragment
 * manager and badges dialog through the adapter and badgesDialog overrides.
 */
class FragmentDetailActivity : AppCompatActivity(), TracingCallback, BadgesEarnedHost {
    /**
     * FIFO of activities not yet shown. onCreate replaces it with a copy of
     * ActivityHolder.activities, so polling never shrinks the holder's list. Its size is the only
     * position saved across recreation.
     */
    var pendingActivities: Queue<Activity> = LinkedList()
    /**
     * Main-thread handler passed to every postToHandler call in this class.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Set to the wall-clock time at the moment submitEvent runs with a non-null start time.
     */
    var startingTimeMillis: Long? = null
    /**
     * Whole seconds between the fragment's start time and that moment. A later submitEvent call
     * with a null start time leaves the previous value here.
     */
    var elapsedSeconds: Float? = null

    /**
     * Assigned in onCreate before super.onCreate. Reading it earlier, including through the lazy
     * modals below, throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentInjectionFactory: ProviderFragmentFactory

    /**
     * Assigned in onCreate. The lazy viewModel depends on it, so viewModel must not be read before
     * then.
     */
    lateinit var factory: SingleViewModelFactory<RewardsViewModel>

    /**
     * Built once through the provider map, then reused for every showing. showMiroRixModal
     * therefore checks isAdded before showing it again.
     */
    val starEarnedModal: StarEarnedModal by lazy {
        fragmentInjectionFactory.instantiate(
            classLoader,
            StarEarnedModal::class.java.name
        ) as StarEarnedModal
    }

    /**
     * Built on first read of badgesDialog, through the same provider map as the stars modal.
     */
    private val badgesEarnedDialog: BadgesEarnedDialog by lazy {
        fragmentInjectionFactory.instantiate(
            classLoader,
            BadgesEarnedDialog::class.java.name
        ) as BadgesEarnedDialog
    }

    /**
     * Resolved through ViewModelProvider with the single-instance factory, which is scoped to this
     * activity's ViewModelStore.
     */
    val viewModel: RewardsViewModel by lazy {
        ViewModelProvider(this, factory)[RewardsViewModel::class.java]
    }

    companion object {
        const val initialFlag = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFragmentDetailBinding by lazy {
        ActivityFragmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * Hands the host's support fragment manager to BadgesEarnedHost users.
     */
    override val adapter: FragmentManager get() = fragmentManager
    override val badgesDialog: BadgesEarnedDialog get() {
        return badgesEarnedDialog
    }

    /**
     * The activity most recently polled from the queue. submitEvent uses it for the event's name
     * and category_id.
     */
    var currentActivity: Activity? = null
    /**
     * Only read in this class: onContentLoaded and onContentCleared are called on it when it is
     * non-null.
     */
    var currentFragment: ActivityFragment<*>? = null

    /**
     * Intent extras are read lazily through extra(). The index picks the key: 1 is "source", 2 is
     * "source_title" and 0 is "move_back_to".
     */
    val source by lazy { extra(1) }

    private val sourceTitle by lazy { extra(2) }

    private val moveBackTo by lazy { extra(0) }

    /**
     * When false, only a "stars_earned" event is sent after the stars modal
     * instead of the completion event of the current activity.
     */
    var moveToNextOnDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the fragment providers and the view model factory from the app component.
        val appComponent: AppComponentImpl =
            (ComponentInjector.injectComponent(this).providesTimerComponent() as AppComponentImpl.TimerSubcomponent).appComponent
        // The map's provider values are typed as Provider<*>. This unchecked cast lets
        // ProviderFragmentFactory treat each of them as a Fragment provider.
        fragmentInjectionFactory = ProviderFragmentFactory(
            buildProviderMap(appComponent) as Map<Class<out Fragment>, Provider<Fragment>>
        )
        // The repository is fetched once here and handed to the single RewardsViewModel instance.
        factory = SingleViewModelFactory(RewardsViewModel(appComponent.dataRepositoryProvider.get()))
        supportFragmentManager.fragmentFactory = fragmentInjectionFactory
        supportFragmentManager.addFragmentOnAttachListener(DetailFragmentAttachListener(this))
        // The fragment factory and the attach listener must be in place before super.onCreate,
        // because that call recreates any saved fragments and would otherwise build them without
        // the providers below, and attach them unbound to this screen.
        super.onCreate(savedInstanceState)
        // enterFullScreen runs once per creation. hideSystemBars is called again in every
        // onResume.
        enterFullScreen()
        setContentView(binding.root)
        binding.backBtn.setOnClickListener(DetailBackClickListener(this))
        // A lifecycle-bound observer: reward updates reach RewardsDisplayAction only while this
        // screen is started, and the observer is removed when the screen is destroyed.
        viewModel.rewardsLiveData.observe(this, LiveDataObserver(RewardsDisplayAction(this)))
        // toList and the LinkedList constructor both copy, so this queue is independent of the
        // holder's list.
        pendingActivities = LinkedList(ActivityHolder.activities.toList())
        // On a fresh start the first activity is loaded right away. If the queue is empty, the
        // screen finishes at once with RESULT_OK. On a restore, the queue is advanced to the saved
        // position and the restored fragment is kept.
        if (savedInstanceState == null) {
            loadNextActivity()
        } else {
            // Missing "pendingCount" falls back to the full size, so nothing is skipped.
            val remaining = savedInstanceState.getInt("pendingCount", pendingActivities.size)
            // Example: with five activities in the holder and 2 saved, three are polled, and the
            // third becomes currentActivity.
            while (pendingActivities.size > remaining) {
                currentActivity = pendingActivities.poll()
            }
        }
    }

    /**
     * Records how many activities were still queued, which is read back in onCreate to skip the
     * ones already shown.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pendingCount", pendingActivities.size)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the bars are hidden again after returning from another
        // screen or from the background.
        hideSystemBars()
    }

    /**
     * Every fragment gets the same argument keys. The optional values are parentPathName when no
     * activity is selected in ActivityHolder, and source or source_title when the launch intent
     * lacks them; these stay null. dailyChallengeContentSize is 0 when the intent lacks that
     * extra.
     */
    private fun loadFragment(fragmentClass: Class<out Fragment>, activity: Activity) {
        val args = Bundle().apply {
            putString("parentPath", activity.parentRef)
            putString("parentPathName", ActivityHolder.selectedActivity?.title)
            putString("id", activity.id)
            putString("parentId", activity.parentId)
            putString("source", source)
            putString("source_title", sourceTitle)
            putInt(
                "dailyChallengeContentSize",
                intent.getIntExtra("dailyChallengeContentSize", 0),
            )
        }
        // Uses add rather than replace, so nothing already in frag_container is removed here. The
        // activity type is the fragment's tag. commit is asynchronous, so the fragment is not
        // attached when this method returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, fragmentClass, args, activity.activityType)
            .commit()
        supportFragmentManager.postToHandler(handler = handler, "loadFragment")
    }

    /**
     * Polls one activity and shows it. For an empty queue, it finishes with RESULT_OK. An activity
     * whose type matches none of the branches becomes currentActivity, but no fragment is added
     * and the queue does not advance from here.
     */
    fun loadNextActivity() {
        val activity = pendingActivities.poll()
        if (activity != null) {
            currentActivity = activity
            Timber.d("load Activity => $activity")
            /**
             * Create fragment instances
             */
            when (activity) {
                is MissingSound -> loadFragment(
                    MissingSoundFragment::class.java,
                    activity = activity,
                )

                is Puzzle -> loadFragment(
                    PuzzleFragment::class.java,
                    activity = activity,
                )

                is Content -> loadFragment(PlayerFragment::class.java, activity = activity)
                is Tracing -> loadFragment(
                    TracingFragment::class.java,
                    activity = activity,
                )

                is RunnerGameModel -> loadFragment(RunnerGameFragment::class.java, activity)
                is CompleteTheWord -> loadFragment(CompleteTheWordFragment::class.java, activity)
                is PelroDorModel -> loadFragment(
                    PelroDorFragment::class.java,
                    activity
                )

                is MimeLiaModel -> loadFragment(MimeLiaFragment::class.java, activity)
                is RacingGameModel -> loadFragment(RacingGameFragment::class.java, activity)

                is SubLearningPath -> {
                    // A sub learning path opens its own screen for result code 898. The queue
                    // resumes in onActivityResult only when that screen returns RESULT_OK.
                    IntentFactory.newIntent(this, SubProgressActivity::class.java)
                        .apply {
                            putExtra("parent_path", activity.parentRef)
                            putExtra("id", activity.id)
                            startActivityForResult(this, 898)
                        }
                }

                else -> {}
            }
        } else {
            // Reached both on a fresh start with an empty holder and after the last activity, so
            // callers always see RESULT_OK at the end of the run.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Tells the current fragment its content is loaded, then moves to the next queued activity, or
     * finishes if none remain.
     */
    override fun onDismissed() {
        currentFragment?.onContentLoaded()
        loadNextActivity()
    }

    /**
     * If user clicks back button on content screen
     * Move back to insights.
     */
    fun finishWithResult() {
        // Both branches clear the current fragment's content and set RESULT_OK. Only "insights"
        // also brings the main screen to the front.
        if (moveBackTo == "insights") {
            currentFragment?.onContentCleared()
            setResult(RESULT_OK)
            // CLEAR_TOP with SINGLE_TOP reuses an existing main activity in the task and drops the
            // screens above it, instead of stacking a new copy.
            IntentFactory.launchIntent(IntentTarget.Main).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
            finish()
        } else {
            currentFragment?.onContentCleared()
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Any other request code, or a result other than RESULT_OK from request 898, leaves the queue
     * untouched and loads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 898 && resultCode == RESULT_OK) {
            // The sub path's screens put their own activities in ActivityHolder; the rest of this
            // queue goes back there, where the next fragment looks its activity up.
            ActivityHolder.activities = pendingActivities.toList()
            loadNextActivity()
        }
    }

    /**
     * super is not called, so back always goes through finishWithResult and ends this screen with
     * RESULT_OK, whatever fragment is showing.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * The flag is stored on the activity before the modal is shown, so it is already set for
     * whatever reads moveToNextOnDismiss after the modal. Exceptions from showing the modal or
     * sending the event are logged and swallowed.
     */
    override fun onProgressSaved(
        starsType: String,
        starsNumber: Int,
        moveToNextOnDismiss: Boolean,
        startingTime: Long?,
    ) {
        this.moveToNextOnDismiss = moveToNextOnDismiss
        runCatching {
            showMiroRixModal(starsType, starsNumber)
            // The completion event sends 1 as stars_earned, whatever starsNumber the modal
            // displays. Otherwise only a "stars_earned" event with one star is sent, with every
            // other field null.
            if (this.moveToNextOnDismiss) {
                submitEvent(1, startingTime)
            } else {
                updateUserActivity(
                    this.viewModel, EventsRequestModel(
                        action = "stars_earned",
                        name = null,
                        category = null,
                        category_id = null,
                        source = null,
                        score = null,
                        stars_earned = 1,
                        time_spent = null
                    )
                )
            }
        }.onFailure { error -> Timber.d(error, "onFinish()") }
    }

    /**
     * Shows the stars modal only while the fragment manager is alive and the single modal instance
     * is not already added, so repeated calls do not stack it.
     */
    private fun showMiroRixModal(starsType: String, starsNumber: Int) {
        val fm = supportFragmentManager
        runCatching {
            if (!fm.isDestroyed && !starEarnedModal.isAdded) {
                // Reuses the modal's existing argument bundle when present, so keys from an
                // earlier showing remain unless overwritten here.
                val args = starEarnedModal.arguments ?: Bundle()
                args.apply {
                    putInt("stars_number", starsNumber)
                    putString("stars_type", starsType)
                }
                starEarnedModal.arguments = args
                // showNow commits synchronously, so the modal is added by the time the next line
                // runs.
                starEarnedModal.showNow(fm)
                fm.postToHandler(handler, "showMiroRixModal")
            }
        }.onFailure { error -> Timber.d(error, "error while showing miroRixModal") }
    }

    /**
     * Sends one completion event for currentActivity, or nothing when it is null. The score is
     * always 100.
     */
    private fun submitEvent(starsNumber: Int, startingTime: Long?) {
        // Example: starting time 1000 and now 4999 gives 3999 ms. toSeconds truncates that to 3,
        // so elapsedSeconds is 3.0.
        startingTime?.let {
            startingTimeMillis = System.currentTimeMillis()
            val elapsedMillis = startingTimeMillis!! - startingTime
            elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toFloat()
        }
        // The reported time is the smaller of the start time as a float and elapsedSeconds. In the
        // example that is minOf(1000f, 3f) = 3.0. With a null start time, or no elapsed value yet,
        // it is 0.0.
        val timeTaken =
            elapsedSeconds?.let {
                startingTime?.toFloat()?.let { startingTime -> minOf(startingTime, it) }
            } ?: 0.0f
        currentActivity?.let {
            when {
                // Any source other than the three checked here sends no event.
                source == "games_section" -> {
                    updateUserActivity(
                        viewModel, EventsRequestModel(
                            action = "game_completed",
                            category = "game",
                            name = it.id,
                            source = "game_category",
                            score = 100,
                            stars_earned = starsNumber,
                            time_spent = timeTaken,
                            category_id = it.parentId
                        )
                    )
                }

                source == "daily_challenge" -> {
                    // In a daily challenge, only "content" and "game" types send an event; any
                    // other activity type sends nothing. Video events always carry a null
                    // time_spent.
                    if (it.activityType == "content") {
                        updateUserActivity(
                            viewModel, EventsRequestModel(
                                action = "video_watched",
                                category = "video",
                                name = it.id,
                                source = "daily_challenge",
                                score = 100,
                                stars_earned = starsNumber,
                                time_spent = null,
                                category_id = it.parentId
                            )
                        )
                    } else if (it.activityType == "game") {
                        updateUserActivity(
                            viewModel, EventsRequestModel(
                                action = "game_completed",
                                category = "game",
                                name = it.id,
                                source = "daily_challenge",
                                score = 100,
                                stars_earned = starsNumber,
                                time_spent = timeTaken,
                                category_id = it.parentId
                            )
                        )
                    }
                }

                // Reported with the source "learning_path". Every type other than "content" or
                // "tracing" is reported as a completed game.
                source == "learning_path_challenge" -> {
                    when (it.activityType) {
                        "content" -> {
                            updateUserActivity(
                                viewModel, EventsRequestModel(
                                    action = "video_watched",
                                    category = "video",
                                    name = it.id,
                                    source = "learning_path",
                                    score = 100,
                                    stars_earned = starsNumber,
                                    time_spent = null,
                                    category_id = it.parentId
                                )
                            )
                        }

                        "tracing" -> {
                            updateUserActivity(
                                viewModel, EventsRequestModel(
                                    action = "tracing_completed",
                                    category = "tracing",
                                    name = it.id,
                                    source = "learning_path",
                                    score = 100,
                                    stars_earned = starsNumber,
                                    time_spent = timeTaken,
                                    category_id = it.parentId
                                )
                            )
                        }

                        else -> {
                            updateUserActivity(
                                viewModel, EventsRequestModel(
                                    action = "game_completed",
                                    category = "game",
                                    name = it.id,
                                    source = "learning_path",
                                    score = 100,
                                    stars_earned = starsNumber,
                                    time_spent = timeTaken,
                                    category_id = it.parentId
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only keys 0, 1 and 2 are accepted. Any other key throws NullPointerException rather than
     * returning null.
     */
    private fun extra(key: Int): String? {
        return when (key) {
            0 -> intent.getStringExtra("move_back_to")
            1 -> intent.getStringExtra("source")
            2 -> intent.getStringExtra("source_title")
            else -> throw NullPointerException()
        }
    }

    /**
     * Maps each fragment class the factory can build to its provider. All entries share one
     * repository provider and analyticsTracker, and most game fragments also get the two speech
     * providers. ImmutableMap.build rejects a class registered twice. The expected size of 14
     * matches the entries put here and only sizes the builder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildProviderMap(appComponent: AppComponentImpl): Map<Class<out Fragment>, Provider<*>> {

        // A new RewardsModule is made per build. It is used only by the view model factory behind
        // BadgesEarnedDialog.
        val trackingClient = RewardsModule()

        val analyticsTracker = appComponent.trackEventHelper
        val repository = appComponent.dataRepositoryProvider

        // The casts on each view model factory are unchecked; the map's value type stays
        // Provider<*> until onCreate casts it again.
        val providerMap: Map<Class<out Fragment>, Provider<*>> =
            ImmutableMap.builderWithExpectedSize<Class<out Fragment>, Provider<*>>(14)

                /**
                 * Tracing fragment
                 */
                .put(TracingFragment::class.java, TracingFragmentProvider(analyticsTracker))
                .put(ZigSawFragment::class.java, ZigSawFragmentFactory(ZigSawHelperFactory(repository) as Provider<PuzzleLoadingViewModel>))

                .put(
                    MissingSoundFragment::class.java, MissingSoundFragmentFactory(
                        MissingSoundPresenterFactory(repository) as Provider<MissingSoundViewModel>,
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .put(
                    ColorMixFragment::class.java, ColorMixFragmentProvider(
                        PaintViewModelProvider(
                            repository
                        ) as Provider<ColorMixViewModel>
                    )
                )
                .put(
                    StarEarnedModal::class.java, StarEarnedModalProvider(
                        CartPresenter(
                            repository
                        ) as Provider<StarEarnedViewModel>
                    )
                )
                .put(
                    BadgesEarnedDialog::class.java, BadgesEarnedDialogFactory(
                        analyticsTracker,
                        RewardsViewModelFactory(
                            trackingClient,
                            repository
                        ) as Provider<BadgesRewardsViewModel>
                    )
                )
                .put(
                    MatchTheFollowingFragment::class.java, MatchTheFollowingFragmentFactory(
                        MatchTheFollowingDependencyFactory(
                            repository
                        ) as Provider<MatchFollowingViewModel>
                    )
                )
                .put(
                    SubscriptionEndedModal::class.java, SubscriptionEndedModalProvider(
                        SubscriptionViewModelFactory(
                            repository
                        ) as Provider<StarsViewModel>
                    )
                )
                .put(PlayerFragment::class.java, PlayerFragmentProvider(analyticsTracker))
                .put(
                    RunnerGameFragment::class.java, RunnerGameFragmentFactory(
                        RunnerGameViewModelFactory(
                            appComponent.appProvider as Provider<Application>,
                            appComponent.analyticsProvider,
                            repository
                        ) as Provider<RunnerGameViewModel>,
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .put(
                    CompleteTheWordFragment::class.java, CompleteTheWordFragmentFactory(
                        CompleteTheWordPresenterFactory(
                            repository
                        ) as Provider<CompleteWordViewModel>,
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .put(
                    PelroDorFragment::class.java,
                    PelroDorFragmentProvider(
                        LetterSelectionPresenterProvider(
                            repository
                        ) as Provider<PelroDorViewModel>,
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .put(
                    MimeLiaFragment::class.java, MimeLiaFragmentProvider(
                        MimeLiaPresenterProvider(
                            appComponent.analyticsProvider,
                            repository
                        ) as Provider<MimeLiaViewModel>,
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .put(
                    RacingGameFragment::class.java, RacingGameFragmentFactory(
                        RacingGameViewModelProvider(
                            appComponent.appProvider as Provider<Application>,
                            appComponent.analyticsProvider,
                            repository
                        ),
                        appComponent.textToSpeechProvider,
                        appComponent.ttsProvider, analyticsTracker
                    )
                )
                .build()

        return providerMap
    }

}
