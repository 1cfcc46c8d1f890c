/*
 * Shows one learning path as a horizontally scrolling, snapping list, opens unlocked activities or
 * sub-paths, and shows a subscription-ended modal for locked ones. onCreate builds the fragment
 * factory, analytics tracker, view model and adapter before super.onCreate, wires the list and the
 * age spinner, attaches helper observers to the view model's LiveData, then starts loading from
 * the intent extras. Both child screens are started with request code 898. When one returns
 * RESULT_OK, onActivityResult recomputes the completion percentage from the adapter without ever
 * lowering it, saves it to history and may send a completion event.
 */
package com.ralrorix.zallenor.ui.learningpath

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.ui.ProminentLayoutManager
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.home.HomeActivity
import app.ui.input.DimensionUtils
import app.animation.ProviderFragmentFactory
import app.animation.observeLiveData
import app.analytics.AnalyticsTracker
import app.analytics.Screen
import app.analytics.TrackPathEvent
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.SubscriptionEndedModalProvider
import app.core.state.ActivityHolder
import app.core.state.setActivities
import app.mirorix.listeners.ViewModelProvider as SubscriptionViewModelFactory
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.ui.binding.ProgressActivityBinding
import app.di.component.AppComponentImpl
import app.detail.tracing.TracingFragmentProvider
import app.learningpath.progress.LearningPathAdapter
import app.learningpath.progress.LearningPathItemDecoration
import app.learningpath.progress.LearningPathListener
import app.learningpath.progress.LearningPathObserver
import app.learningpath.progress.LearningPathSpinnerListener
import app.learningpath.progress.LearningPathSpinnerSetup
import app.learningpath.progress.LearningPathSubscriptionFilter
import app.learningpath.progress.LoadingStateObserver
import app.learningpath.progress.NoOpAction
import app.learningpath.progress.PercentageErrorLogger
import app.learningpath.progress.ProgressBackClickListener
import app.learningpath.progress.ProgressRestartObserver
import app.learningpath.progress.ProgressScrollCallback
import app.learningpath.progress.ProgressViewModel
import app.learningpath.progress.SubscriptionObserver
import app.kit.inject.ComponentInjector
import app.image.loadResource
import com.google.common.collect.ImmutableMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import timber.log.Timber

class ProgressActivity : BaseBindingActivity(), LearningPathListener {

    private lateinit var trackEventHelper: AnalyticsTracker
    lateinit var viewModel: ProgressViewModel
    /**
     * Lazily created main-thread handler; onStop removes every callback and message still pending
     * on it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    lateinit var journeyAdapter: LearningPathAdapter
    /**
     * Built on first access in onCreate, when the activity can serve as context; journeyList uses
     * it for horizontal layout.
     */
    private val layoutManager by lazy {
        ProminentLayoutManager(
            context = this,
            shrinkFactor = 0.5f
        ).apply {
            setOrientation(LinearLayoutManager.HORIZONTAL)
        }
    }

    /**
     * Null when the extra is absent, in which case processIntents skips fetchLearningPath.
     */
    val subPathId: String? by lazy { intent?.getStringExtra("sub_path_id") }
    /**
     * Only checked in onBackPressed: null or blank sends the user back to HomeActivity, anything
     * else just finishes.
     */
    val contentId: String? by lazy { intent?.getStringExtra("content_id") }
    /**
     * Lazy so it is created through the ProviderFragmentFactory set in onCreate. The same instance
     * is reused, which lets showSubscriptionModal test isAdded to avoid showing it twice.
     */
    private val subscriptionEndedModal by lazy {
        fragmentFactory.instantiate(
            classLoader, SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal
    }
    val binding by lazy { ProgressActivityBinding.inflate(layoutInflater) }
    /**
     * Forwarded to the detail screen under the keys upper, lower and character, but only when the
     * map is non-null and non-empty.
     */
    var resourceTypeMap: Map<String, ResourceType>? = null

    /**
     * Passes the modal an Intent back to this screen plus source id and title. Existing arguments
     * are merged with putAll rather than replaced, so earlier keys survive a second show.
     * executePendingTransactions commits the show at once, so a repeated call right after sees
     * isAdded as true and does nothing.
     */
    fun showSubscriptionModal(mainPathTitle: String) {
        if (!subscriptionEndedModal.isAdded && !subscriptionEndedModal.isVisible) {
            subscriptionEndedModal.apply {
                val args = Bundle().apply {
                    putParcelable("activity_resume_bundle", Intent(
                        this@ProgressActivity,
                        ProgressActivity::class.java
                    ))
                    putString("sourceId", Screen.LEARNING_PATH.screenName)
                    putString("sourceName", mainPathTitle)
                }
                if (arguments == null) {
                    arguments = args
                } else {
                    arguments?.apply {
                        putAll(args)
                    }
                }
            }
            subscriptionEndedModal.show(supportFragmentManager)
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun setupViews() {
    }

    /**
     * The fragment factory, tracker, view model and adapter are all built before super.onCreate.
     * That way they already exist when base setup and any restored fragments run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent =
            (ComponentInjector.get(this).activityComponent() as AppComponentImpl.ActivityComponentImpl).appComponent
        fragmentFactory = ProviderFragmentFactory(
            ImmutableMap.of(
                TracingFragment::class.java, TracingFragmentProvider(appComponent.trackEventHelperProvider),
                SubscriptionEndedModal::class.java, SubscriptionEndedModalProvider(
                    SubscriptionViewModelFactory(appComponent.dataRepositoryProvider)
                )
            )
        )
        trackEventHelper = AppComponentImpl.trackEventHelper(appComponent)
        viewModel = ProgressViewModel(appComponent.dataRepositoryProvider.get())
        journeyAdapter = LearningPathAdapter()
        super.onCreate(savedInstanceState)
        DimensionUtils.setupWindow(this)
        setContentView(binding.root)
        with(binding) {
            headerBox.clipToOutline = true
            progressBar.clipToOutline = true

            backButton.setOnClickListener(ProgressBackClickListener(this@ProgressActivity))

            // Setting this activity as listener routes list taps to onActivitiesLoaded and
            // onSubPathSelected.
            journeyList.adapter = journeyAdapter.apply {
                listener = this@ProgressActivity
            }
            journeyList.layoutManager = layoutManager
            journeyList.addItemDecoration(
                LearningPathItemDecoration(
                    leftPadding = DimensionUtils.dpToPx(32)
                )
            )
            // Snaps the scrolled list so one item settles in place.
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(journeyList)
            ageGroupSpinner.onItemSelectedListener =
                LearningPathSpinnerListener(
                    binding,
                    activity = this@ProgressActivity
                )

            journeyList.addOnScrollListener(ProgressScrollCallback(this@ProgressActivity))

        }

        // All observers are registered before processIntents triggers loading, so they receive the
        // first values.
        with(viewModel) {

            loading.observe(
                this@ProgressActivity,
                LiveDataObserver(
                    LoadingStateObserver(
                        this@ProgressActivity
                    )
                )
            )

            subscriptionLiveData.observe(
                this@ProgressActivity,
                LiveDataObserver(SubscriptionObserver(this@ProgressActivity))
            )

            learningPathLiveData.observe(
                this@ProgressActivity,
                LiveDataObserver(
                    LearningPathObserver(
                        this@ProgressActivity
                    )
                )
            )

            learningPathListLiveData.observe(
                this@ProgressActivity,
                LiveDataObserver(
                    LearningPathSpinnerSetup(
                        this@ProgressActivity,
                        this
                    )
                )
            )

            processIntents()
        }
    }

    /**
     * nodeId set here is the key later used for saveHistory in onActivityResult.
     * loadLearningPathWithContentId runs whether or not learning_path_id is present.
     */
    private fun processIntents() {
        Timber.d("ProgressActivityDebug: in processIntents")
        subPathId?.let {
            Timber.d("ProgressActivityDebug: in processIntents. insightsSubpathId is $subPathId")
            viewModel.nodeId = it
            viewModel.fetchLearningPath(it)
        }
        viewModel.loadLearningPathWithContentId(intent.getStringExtra("learning_path_id").orEmpty())
    }

    /**
     * On each return to this screen, the subscription stream is observed again through
     * LearningPathSubscriptionFilter, and ProgressRestartObserver handles the result.
     */
    override fun onRestart() {
        super.onRestart()
        with(viewModel) {
            observeLiveData(
                Transformations.map(
                    dataRepository.getSubscriptionLive(),
                    LearningPathSubscriptionFilter(viewModel)
                ),
                this@ProgressActivity,
                ProgressRestartObserver(this@ProgressActivity)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        DimensionUtils.hideSystemBars(this)
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the detail screen only when the first activity exists and is unlocked. For an empty
     * list, firstOrNull gives null, the comparison with false fails, and the modal is shown
     * instead. The activities and the current path go into ActivityHolder before launch, for the
     * detail screen to read.
     */
    override fun onActivitiesLoaded(activities: List<Activity>) {
        Timber.d("onChildActivityClicked(): $activities")
        when {
            activities.firstOrNull()?.isLocked == false && activities.isNotEmpty() -> {
                ActivityHolder.setActivities(activities)
                ActivityHolder.selectedActivity = viewModel.learningPathLiveData.value
                startActivityForResult(
                    IntentFactory.create(this@ProgressActivity, FragmentDetailActivity::class.java)
                        .apply {
                            resourceTypeMap?.let {
                                if (it.isNotEmpty()) {
                                    putExtra("upper", resourceTypeMap?.get("upper"))
                                    putExtra("lower", resourceTypeMap?.get("lower"))
                                    putExtra("character", resourceTypeMap?.get("character"))
                                    putExtra("source", "learning_path_challenge")
                                    putExtra(
                                        "source_title",
                                        (viewModel.learningPathLiveData.value as LearningPath?)?.title
                                    )
                                }
                            }
                        }, 898
                )
            }
            else -> {
                // The title falls back via orEmpty when no learning path has loaded yet.
                showSubscriptionModal((viewModel.learningPathLiveData.value as LearningPath?)?.title.orEmpty())
            }
        }
    }

    /**
     * A locked sub-path shows the modal. Otherwise SubProgressActivity gets the parent, id and
     * path name, and its result comes back through onActivityResult with the same code, 898.
     */
    override fun onSubPathSelected(subLearningPath: SubLearningPath) {
        if (subLearningPath.isLocked) {
            showSubscriptionModal((viewModel.learningPathLiveData.value as LearningPath?)?.title.orEmpty())
        } else {
            startActivityForResult(
                IntentFactory.create(this, SubProgressActivity::class.java).apply {
                    putExtra("parent_path", subLearningPath.parentRef)
                    putExtra("id", subLearningPath.id)
                    putExtra("learning_path_name", journeyAdapter.learningPath?.title)
                }, 898
            )
        }
    }

    /**
     * Does nothing for a null type. Otherwise the animation loops without end once loadResource
     * calls back.
     */
    fun playResourceAnimation(
        resourceType: ResourceType?,
        lottieAnimationView: LottieAnimationView
    ) {
        resourceType?.let { type ->
            lottieAnimationView.loadResource(type) {
                with(lottieAnimationView) {
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        }
    }

    /**
     * Runs for any request code as long as the result is RESULT_OK. Two items are excluded from
     * itemCount to get the total. Example: itemCount 12 gives 10; with 7 completed children that
     * is 7 * 100 / 10 = 70. With a stored 80, max keeps 80. A total of zero yields 0 instead of
     * dividing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val lp = journeyAdapter.learningPath
            var oldProgress = lp?.percentageCompleted ?: DEFAULT_VALUE.toLong()

            val totalLps = journeyAdapter.itemCount - 2
            val noOfCompletedLps =
                journeyAdapter.learningPath?.childActivities?.filter { it.isCompleted }?.size
                    ?: DEFAULT_VALUE
            var newProgress = if (totalLps == 0) 0L else noOfCompletedLps.toLong() * 100 / totalLps

            // Progress never decreases. oldProgress then takes the result, so both the save and
            // the event use the maximum.
            newProgress = max(newProgress, oldProgress)
            oldProgress = newProgress
            with(viewModel) {
                // Saves on the io scheduler and delivers on the main thread. Success is ignored
                // and errors go to PercentageErrorLogger. The disposable is handed to the view
                // model through addDisposable.
                dataRepository.saveHistory(
                    PhonicsHistoryNode(
                        nodeId,
                        oldProgress
                    )
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        NoOpAction.INSTANCE,
                        PercentageErrorLogger.INSTANCE
                    ).also { addDisposable(it) }
            }

            // Fires for 96 to 100 percent, again on every RESULT_OK return while progress stays
            // that high.
            if (oldProgress > 95) {
                trackEventHelper.sendEvent(
                    "path_completed", TrackPathEvent(
                        pathName = (viewModel.learningPathLiveData.value as LearningPath?)?.title
                    )
                )
            }
        }
    }

    /**
     * Without a content id, this screen finishes with RESULT_OK and starts HomeActivity with
     * CLEAR_TOP and SINGLE_TOP. If HomeActivity is already in the task, the screens above it are
     * cleared and that instance is reused.
     */
    override fun onBackPressed() {
        if (contentId.isNullOrBlank()) {
            setResult(RESULT_OK)
            finish()

            val intent = IntentFactory.create(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)

        } else {
            finish()
        }
    }

    companion object {
        /**
         * Used as the fallback for missing progress and for a missing child list in
         * onActivityResult.
         */
        const val DEFAULT_VALUE = 0
    }
}
