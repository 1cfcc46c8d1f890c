/*
 * Shows the daily challenge screen and reports progress when the user leaves it. setupViews builds
 * the fragment factory, the view model factory and the injected helpers from the app component.
 * The lazy view model and consent modal read those, so setupViews must run before onCreate first
 * touches them. onCreate wires the views and observes the image and child data. Once
 * onImagesLoaded fires, both lists get their adapters and the activity list starts being observed;
 * back navigation may send a progress event and then returns to HomeActivity.
 */
package com.ralrorix.zallenor.ui.dailychallenge

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.ui.modal.AssetDownloadConsentModal
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.home.HomeActivity
import app.zallenor.listeners.ImageLoadCallback as CompletionStatusListener
import app.ui.binding.DailyChallengeBinding
import app.dailychallenge.listeners.BackClickListener
import app.dailychallenge.listeners.BackgroundImageAdapter
import app.dailychallenge.listeners.ChallengeStateObserver
import app.dailychallenge.listeners.ChildProfileObserver
import app.dailychallenge.listeners.DailyChallengeViewModel
import app.dailychallenge.listeners.ImageUrlObserver
import app.dailychallenge.listeners.ScreenHeightItemDecoration
import app.dailychallenge.listeners.ScrollChangeListener
import app.detail.tracing.TracingFragmentProvider
import app.ui.input.DimensionUtils
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.animation.roundCornersWhenLaidOut
import app.animation.showView
import app.analytics.AnalyticsTracker
import app.analytics.ProgressTrackedEvent
import app.ui.adapters.BaseBindingActivity
import app.modal.providers.AssetDownloadConsentModalFactory
import app.fragment.util.IntentFactory
import app.kit.inject.ComponentInjector
import kotlin.math.roundToInt
import timber.log.Timber

class DailyChallengeActivity : BaseBindingActivity(), CompletionStatusListener {

    companion object {
        private val DEFAULT_MODE = 0
    }

    /**
     * Read only when viewModel is first accessed. If it is still unassigned at that point, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: SingleViewModelFactory<DailyChallengeViewModel>
    val viewModel: DailyChallengeViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(DailyChallengeViewModel::class.java)
    }
    /**
     * Inflated with a null parent, and lazy, so the layout is first built when onCreate passes its
     * root to setContentView.
     */
    val viewBinding: DailyChallengeBinding by lazy {
        DailyChallengeBinding.bind(layoutInflater.inflate(R.layout.activity_daily_challenge, null))
    }
    val foregroundAdapter: BackgroundImageAdapter by lazy { BackgroundImageAdapter("https://cdn.example/HomeScreen/green_clouds.png") }
    val backgroundAdapter: BackgroundImageAdapter by lazy { BackgroundImageAdapter("https://cdn.example/HomeScreen/land.png") }
    val foregroundDecoration: ScreenHeightItemDecoration by lazy { ScreenHeightItemDecoration(0.65, this, 6.0) }
    val backgroundDecoration: ScreenHeightItemDecoration by lazy { ScreenHeightItemDecoration(0.5, this, 7.0) }
    /**
     * Created through fragmentFactory, so the ProviderFragmentFactory from setupViews must already
     * be installed. The Timber call in onCreate forces this creation.
     */
    val assetConsentModal: AssetDownloadConsentModal by lazy {
        fragmentFactory.instantiate(classLoader, AssetDownloadConsentModal::class.java.name) as AssetDownloadConsentModal
    }
    @JvmField
    var progressIndex: Int = 0
    lateinit var trackEventHelper: AnalyticsTracker
    lateinit var textToSpeech: TextToSpeech
    @JvmField
    var lastCompletionPercent: Double? = null

    /**
     * Returns the share of completed activities as a percentage, for example 3 of 4 gives 75.0. A
     * null list gives 0.0. An empty list gives NaN, because the division is done in Double.
     */
    fun getCompletionPercent(): Double {
        viewModel.activitiesLiveData.value?.let { activities ->
            return activities.count { it.isCompleted }.toDouble() / activities.size * 100
        }
        return 0.0
    }

    override fun setupViews() {
        val appComponent = ComponentInjector.appComponent(this)
        val tracingFragProv = TracingFragmentProvider(appComponent.trackEventHelperProvider)
        val ttsFactory = AssetDownloadConsentModalFactory(appComponent.ttsProvider)
        // Maps each fragment class to the provider that builds it. Any fragment class not in this
        // map is not covered by these providers.
        fragmentFactory =
            ProviderFragmentFactory(
                ImmutableMap.of(
                    TracingFragment::class.java, tracingFragProv,
                    AssetDownloadConsentModal::class.java, ttsFactory
                )
            )

        val dataRepository = appComponent.dataRepositoryProvider.get()
        val eventHelper = appComponent.trackEventHelper()
        factory =
            SingleViewModelFactory(DailyChallengeViewModel(dataRepository, eventHelper))
        trackEventHelper = appComponent.trackEventHelper()
        textToSpeech = appComponent.textToSpeechProvider.get()
    }

    override fun onBackPressed() {
        // Elvis binds tighter than <, so a null last value counts as 0.0. The event is sent only
        // when progress rose, for example from 50.0 to 75.0. A NaN percentage compares false, so
        // no event is sent.
        if (lastCompletionPercent ?: 0.0 < getCompletionPercent()) {
            // Here the count is multiplied as an Int before the Double division. For example, 2 of
            // 3 gives 200 / 3.0 = 66.67, which roundToInt sends as 67.
            val completionPercent = viewModel.activitiesLiveData.value?.run {
                count { it.isCompleted } * 100 / size.toDouble()
            } ?: 0.0
            trackEventHelper.sendEvent(
                "daily_challenge_done",
                ProgressTrackedEvent(completionPercent.roundToInt())
            )
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and removes the
        // activities above it, instead of stacking a new copy.
        val intent = IntentFactory.createIntent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
        // Set before finish so the caller receives RESULT_OK when this activity closes.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DimensionUtils.configureWindow(this)
        setContentView(viewBinding.root)
        // The progress indicator is shown here; this method never hides it.
        showView(viewBinding.progressCircular)
        viewBinding.icon.setOnClickListener(BackClickListener(this))
        viewBinding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        roundCornersWhenLaidOut(viewBinding.avatarCard)
        viewBinding.firstList.addItemDecoration(foregroundDecoration)
        // Both lists scroll horizontally, each with its own height decoration.
        viewBinding.firstList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.secondList.addItemDecoration(backgroundDecoration)
        viewBinding.secondList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        Timber.d(textToSpeech.toString())
        viewModel.dailyChallengeImageLiveData.observe(this, ImageUrlObserver(this))
        viewModel.childLiveData.observe(this, ChildProfileObserver(this))
        Timber.i(assetConsentModal.toString())
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads with the current list, or an empty list when none has arrived yet.
        viewModel.loadActivitiesWithCompletion(viewModel.activitiesLiveData.value.orEmpty())
    }

    override fun onImagesLoaded(completionStatus: Map<String, Boolean>) {
        viewModel.dailyChallengeImageLiveData.value?.let { backgroundImage ->
            foregroundAdapter.imageUrl = backgroundImage.parallaxBg
            backgroundAdapter.imageUrl = backgroundImage.mainBg
        }
        viewBinding.firstList.adapter = foregroundAdapter
        viewBinding.secondList.adapter = backgroundAdapter
        // The activity list is observed only after both adapters are attached, so challenge state
        // first renders over the loaded backgrounds.
        viewModel.activitiesLiveData.observe(this, ChallengeStateObserver(this))
    }
}
