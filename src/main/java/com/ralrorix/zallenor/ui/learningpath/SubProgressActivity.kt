/*
 * Shows one sub learning path as a horizontal, snapping list, fetched by the parent path and id
 * passed in the intent. onCreate builds the fragment factory and other dependencies before
 * super.onCreate, then starts the fetch and attaches observers to the view model's learningPath
 * and subscription data. Taps come back through LearningPathListener. Unlocked activities open
 * FragmentDetailActivity, unlocked sub paths open another SubProgressActivity, and locked items
 * show the subscription modal. A RESULT_OK from either launched screen writes a completion
 * percentage through the view model. Pressing back sends an analytics event and finishes with
 * RESULT_OK, so the parent screen does the same step.
 */
package com.ralrorix.zallenor.ui.learningpath

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.ui.ProminentLayoutManager
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import app.image.ImageLoader
import app.ui.binding.ProgressActivityBinding
import app.di.component.AppComponentImpl
import app.detail.tracing.TracingFragmentProvider
import app.learningpath.progress.LearningPathItemDecoration
import app.learningpath.progress.LearningPathListener
import app.learningpath.progress.SubPathBindingLambda as LearningPathObserver
import app.learningpath.progress.SubLearningPathAdapter
import app.learningpath.progress.SubProgressBackClickListener
import app.learningpath.progress.SubProgressRestartObserver
import app.learningpath.progress.SubProgressScrollCallback
import app.learningpath.progress.LearningPathViewModel as SubProgressViewModel
import app.learningpath.progress.SubProgressIndicatorLambda as SubscriptionObserver
import app.animation.ProviderFragmentFactory
import app.analytics.AnalyticsTracker
import app.analytics.TrackLearningPathEvent
import app.animation.dpToPx
import app.animation.hideSystemUi
import app.animation.hideView
import app.animation.observeLiveData
import app.animation.setupFullScreen
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.SubscriptionEndedModalProvider
import app.core.state.ActivityHolder
import app.core.state.selectedSubLearningPath
import app.core.state.setActivities
import app.mirorix.listeners.ViewModelProvider as SubscriptionViewModelFactory
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector as Injector
import timber.log.Timber

class SubProgressActivity : BaseBindingActivity(), LearningPathListener {

    //Binding
    val binding: ProgressActivityBinding by lazy {
        return@lazy ProgressActivityBinding.inflate(layoutInflater)
    }

    //Layout manager
    private val layoutManager: ProminentLayoutManager by lazy {
        // Horizontal orientation matches the LinearSnapHelper attached to the list in onCreate,
        // which snaps one item at a time sideways.
        return@lazy ProminentLayoutManager(
            this,
            shrinkFactor = 0.5f
        ).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * These three are assigned in onCreate before super.onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trackEventHelper: AnalyticsTracker
    lateinit var viewModel: SubProgressViewModel
    lateinit var journeyAdapter: SubLearningPathAdapter

    /**
     * Intent extras are read on first access and stay null when the key is absent.
     */
    private val learningPathName: String? by lazy {
        intent?.getStringExtra("learning_path_name")
    }
    val parentPath: String? by lazy {
        intent?.getStringExtra("parent_path")
    }
    val pathId: String? by lazy {
        intent?.getStringExtra("id")
    }

    /**
     * Built through fragmentFactory, so it must not be touched before onCreate sets that factory;
     * lazy keeps one instance that every call to showSubscriptionModal reuses.
     */
    val subscriptionModal: SubscriptionEndedModal by lazy {
        fragmentFactory.instantiate(
            this.classLoader, SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal
    }

    /**
     * Does nothing for a null resourceType; otherwise the animation loops forever once the
     * loader's callback runs.
     */
    fun loadLottieAnimation(resourceType: ResourceType?, lottie: LottieAnimationView) {
        resourceType?.apply {
            ImageLoader.load(lottie, this) {
                lottie.repeatCount = LottieDrawable.INFINITE
                lottie.playAnimation()
            }
        }
    }

    fun showSubscriptionModal(subPathTitle: String) {
        // Guards against showing the same fragment instance twice, which the fragment manager
        // would reject.
        if (!subscriptionModal.isAdded && !subscriptionModal.isVisible) {
            val modal = subscriptionModal
            val bundle = Bundle()
            // An Intent for this screen travels in the arguments under "activity_resume_bundle".
            bundle.putParcelable("activity_resume_bundle", Intent(this, SubProgressActivity::class.java))
            bundle.putString("sourceId", "learning_path")
            bundle.putString("sourceName", subPathTitle)
            // Existing arguments are merged rather than replaced, so older keys survive while
            // these three keys are overwritten.
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)
            // Running pending transactions makes isAdded true at once, so a second quick tap is
            // caught by the guard above.
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The stored percentage is never lowered: stored 60 with a computed 40 saves 60, while
            // stored 30 with a computed 40 saves 40.
            val maxPercentage =
                journeyAdapter.subLearningPath?.percentageCompleted ?: 0L
            val percentage =
                if (maxPercentage < completionPercentage) completionPercentage else maxPercentage

            // Without both ids there is no node to update, so the result is dropped.
            if (pathId.isNullOrBlank() || parentPath.isNullOrBlank()) {
                return
            }
            viewModel.markPercentageCompleted(parentPath!!, PhonicsHistoryNode(pathId!!, percentage))
        }

    }

    override fun onBackPressed() {
        // Completed activities are listed by title, or by activityType when the title is blank,
        // joined by commas; the list is an empty string when no path is loaded.
        trackEventHelper.sendEvent("sub_path_completed", TrackLearningPathEvent(
            learningPathName,
            completionPercentage,
            journeyAdapter.subLearningPath,
            journeyAdapter.subLearningPath?.childActivities?.filter { it.isCompleted }
                ?.joinToString(",") {
                    if (it.title.isBlank()) {
                        it.activityType
                    } else {
                        it.title
                    }
                } ?: ""
        ))
        // RESULT_OK makes a parent SubProgressActivity save its own percentage in
        // onActivityResult.
        setResult(RESULT_OK)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        // A fresh observer of subscription changes is attached each time the screen comes back
        // from being stopped.
        viewModel.subscriptionChanges().observeLiveData(this, SubProgressRestartObserver(this))
    }

    // Share of completed child activities; the adapter holds two items besides the activities
    val completionPercentage: Long
        get() {
            // Example: itemCount 12 gives 10 activities; with 4 completed, 400 / 10 = 40. Integer
            // division truncates, so 1 of 3 gives 33.
            val totalActivities = journeyAdapter.itemCount - 2
            val completed =
                journeyAdapter.subLearningPath?.childActivities?.filter { it.isCompleted }?.size
                    ?: 0
            return if (totalActivities == 0) 0 else (completed.toLong() * 100) / totalActivities
        }


    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the activity component to be an AdSubcomponent; any other type throws
        // ClassCastException.
        val appComponent =
            (Injector.get(this).activityComponent() as AppComponentImpl.AdSubcomponent).appComponent
        // The factory is set before super.onCreate so that fragments restored from saved state are
        // recreated through these providers.
        fragmentFactory = ProviderFragmentFactory(
            ImmutableMap.of(
                TracingFragment::class.java,
                TracingFragmentProvider(appComponent.trackEventHelperProvider),
                SubscriptionEndedModal::class.java,
                SubscriptionEndedModalProvider(SubscriptionViewModelFactory(appComponent.dataRepositoryProvider))
            )
        )
        trackEventHelper = appComponent.trackEventHelper()
        viewModel = SubProgressViewModel(appComponent.dataRepositoryProvider.get())
        journeyAdapter = SubLearningPathAdapter()

        super.onCreate(savedInstanceState)
        setupFullScreen()

        setContentView(binding.root)

        binding.ageGroupSpinner.hideView()
        binding.headerBox.clipToOutline = true
        binding.progressBar.clipToOutline = true
        binding.backButton.setOnClickListener(SubProgressBackClickListener(this@SubProgressActivity))
        binding.journeyList.apply {
            adapter = journeyAdapter.also { it.listener = this@SubProgressActivity }
            layoutManager = this@SubProgressActivity.layoutManager
            addItemDecoration(LearningPathItemDecoration(dpToPx(32)))
            LinearSnapHelper().attachToRecyclerView(this)
        }
        binding.journeyList.addOnScrollListener(SubProgressScrollCallback(this@SubProgressActivity))
        // The starting progress comes from "percent_completed", which defaults to 0.
        // onSubPathSelected does not set that extra, so nested screens start at 0.
        binding.progressBar.progress = intent?.getIntExtra("percent_completed", 0) ?: 0

        Timber.d("fetch sub: $parentPath, $pathId")
        intent?.extras?.keySet()?.forEach { key ->
            Timber.d("key: $key => value: ${intent.extras?.get(key)}")
        }

        // The fetch starts only when both ids are present; otherwise the observers below receive
        // nothing from it.
        if (!parentPath.isNullOrBlank() && !pathId.isNullOrBlank()) {
            viewModel.fetchSubLearningPath(parentPath!!, pathId!!)
        }

        viewModel.learningPath.observe(
            this@SubProgressActivity,
            LiveDataObserver(LearningPathObserver(this@SubProgressActivity))
        )
        viewModel.subscription.observe(
            this@SubProgressActivity,
            LiveDataObserver(SubscriptionObserver(this@SubProgressActivity))
        )

    }

    override fun onActivitiesLoaded(activities: List<Activity>) {
        Timber.d("onChildActivityClicked(): $activities")
        // Only the first activity's lock is checked. An empty list also reaches the modal, because
        // firstOrNull gives null, which passes the lock test but fails isNotEmpty.
        if (activities.firstOrNull()?.isLocked != true && activities.isNotEmpty()) {
            // The activity list reaches FragmentDetailActivity through the shared ActivityHolder
            // rather than through intent extras.
            ActivityHolder.setActivities(activities)
            ActivityHolder.selectedSubLearningPath = viewModel.learningPath.value
            val intent = IntentFactory.create(this, FragmentDetailActivity::class.java)
            intent.putExtra("source", "learning_path_challenge")
            intent.putExtra("source_title", viewModel.learningPath.value?.title)
            // Both launches use request code 898. onActivityResult ignores the code, so a result
            // from either screen updates the percentage.
            startActivityForResult(intent, 898)
            return
        }
        showSubscriptionModal(viewModel.learningPath.value?.title ?: "")
    }

    override fun onSubPathSelected(subLearningPath: SubLearningPath) {
        Timber.d("onSubPathClicked() $subLearningPath")
        if (subLearningPath.isLocked) {
            showSubscriptionModal(viewModel.learningPath.value?.title ?: "")
            return
        }
        // Opens the same screen one level deeper and carries learningPathName down, so that
        // screen's back event reports the same name.
        val intent = IntentFactory.create(this, SubProgressActivity::class.java)
        intent.putExtra("parent_path", subLearningPath.parentRef)
        intent.putExtra("id", subLearningPath.id)
        intent.putExtra("learning_path_name", learningPathName)
        startActivityForResult(intent, 898)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
