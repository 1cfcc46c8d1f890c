package com.ralrorix.zallenor.ui.insights.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralrorix.core.domain.model.insights.ActivityStat
import com.ralrorix.core.domain.model.insights.INSIGHT_SUBJECT
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity
import com.ralrorix.video.ui.VideoPlayerActivity
import app.analytics.AnalyticsTracker
import app.analytics.ScreenViewEvent
import app.animation.hideView
import com.ralrorix.game.ui.gamelist.GamesActivity as GameActivity
import app.fragment.util.IntentFactory
import app.animation.pulseScale
import app.animation.setViewHidden
import app.animation.show
import app.animation.showCardViewLoader
import app.ui.binding.ScrollFabBinding
import app.ui.binding.InsightsActivityTitleBinding
import app.ui.binding.InsightsSubjectBinding
import app.insights.UserInsightsViewModel
import app.insights2.InsightsScrollFadeListener
import app.insights2.LifetimeImageResetCallback
import app.insights2.LifetimeInsightsObserver
import app.insights2.LifetimeInsightsViewModelFactory
import app.insights2.LifetimeLastItemCallback
import app.insights2.LifetimeScrollToBottomTask
import app.insights2.LifetimeScrollToTopClickListener
import app.insights2.LifetimeSegmentClickListener
import app.insights2.PointerHideCallback
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class LifetimeInsightsFragment @Inject constructor(
    val insightsViewModelProvider : Provider<UserInsightsViewModel>,
    @JvmField
    val sharedPrefs : SharedPreferences) : Fragment() {
    /**
     * The helper owns the binding for the view's lifetime, and binding reads through it on every
     * access.
     */
    val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ScrollFabBinding>()
    val binding get() = viewLifeCycleHelper.binding
    /**
     * Scoped to this fragment, and built by a factory that is given the fragment.
     */
    private val insightsViewModel: UserInsightsViewModel by viewModels(
        factoryProducer = { LifetimeInsightsViewModelFactory(this) }
    )
    @Inject
    lateinit var trackEventHelper : AnalyticsTracker
    @JvmField
    var subjectPairs: List<Pair<String, InsightsSubjectBinding>> = ArrayList()
    /**
     * Must be assigned before setSubjectExpanded reaches the English pointer branch, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var englishActiivtyBinding: InsightsActivityTitleBinding
    /**
     * Holds the open subject's name, or an empty string once the selected subject is collapsed.
     */
    @JvmField
    var expandedSubject = ""
    /**
     * Both handlers run on the main looper, and their callbacks receive this fragment.
     */
    val scrollHandler by lazy {
        Handler(Looper.getMainLooper(), LifetimeImageResetCallback(this))
    }
    val pointerHandler by lazy {
        Handler(Looper.getMainLooper(), LifetimeLastItemCallback(this))
    }

    /**
     * Passing isArcClicked=true always opens the named subject, while false toggles it. Every
     * other subject is collapsed either way. Example: with a open, calling ("b") closes a, opens b
     * and sets expandedSubject to "b", and calling ("b") again closes b and sets it to "". With no
     * matching name, all sections are collapsed and expandedSubject keeps its old value.
     */
    fun setSubjectExpanded(subjectName: String = "", isArcClicked: Boolean = false) {
        subjectPairs.forEach { pair ->
            val isSelected = pair.first == subjectName
            if (isSelected) {
                if (isArcClicked) {
                    // Show End vector view for subject
                    // Opposite to Expand button
                    pair.second.topicsLayout.show()
                    pair.second.expandButton.rotation = 180f
                    // Bring the recent expanded subject details to visible area
                    Handler(Looper.getMainLooper()).postDelayed(LifetimeScrollToBottomTask(pair, this), 100)
                } else {
                    // Toggles the section: it is hidden if it is currently visible, and shown
                    // otherwise.
                    pair.second.topicsLayout.setViewHidden(
                        hidden = pair.second.topicsLayout.visibility == View.VISIBLE)
                    // Uses 180° when the section is open and 0° when it is closed, the same as the
                    // arc branch.
                    pair.second.expandButton.rotation = when (pair.second.topicsLayout.visibility) {
                        View.VISIBLE -> 180f
                        else -> 0f
                    }
                }
                Timber.d("setSubjectExpand -> isEnglish: $subjectName, ${subjectName == INSIGHT_SUBJECT.English.toString().lowercase()}")
                Timber.d("setSubjectExpand -> topicsLayout visible: ${pair.second.topicsLayout.visibility == View.VISIBLE}")
                Timber.d("setSubjectExpand -> sharedPrefs: ${sharedPrefs.getBoolean(DETAILS_POINTER_SHOWN_BEFORE, false)}")
                // The pointer appears only when the English section ends up open and the stored
                // flag is still false.
                if (subjectName == INSIGHT_SUBJECT.English.toString().lowercase()
                    && (isArcClicked || pair.second.topicsLayout.visibility == View.VISIBLE)
                    && !sharedPrefs.getBoolean(DETAILS_POINTER_SHOWN_BEFORE, false)) {

                    val pointerBinding = englishActiivtyBinding
                    Timber.d("setSubjectExpand -> setting pointer to true")
                    pointerBinding.activityDetailsBtnPointer.show()
                    // Show pulse animation on Details pointer for 5s
                    pointerBinding.activityDetailsBtnPointer.pulseScale()
                    val hideHandler = Handler(Looper.getMainLooper(), PointerHideCallback(pointerBinding))
                    hideHandler.removeMessages(1)
                    // Hides the pointer through PointerHideCallback 5000 ms after the pulse
                    // starts.
                    hideHandler.sendEmptyMessageDelayed(1, 5000)

                    // Stores the flag so later expansions skip the pointer; apply writes it
                    // asynchronously.
                    sharedPrefs.edit().putBoolean(DETAILS_POINTER_SHOWN_BEFORE, true).apply()
                }
                // The arc path always records the subject, while the toggle path records it only
                // if the section is now visible.
                expandedSubject = when(isArcClicked) {
                    true -> subjectName
                    false -> when(pair.second.topicsLayout.visibility == View.VISIBLE) {
                        true -> subjectName
                        false -> ""
                    }
                }
            } else {
                // Collapse any subject previously show details
                pair.second.topicsLayout.hideView()
                pair.second.expandButton.rotation = 0f
            }
        }
    }

    /**
     * The four checks use distinct parentType values, so at most one screen starts, and a stat
     * matching none opens nothing.
     */
    fun openActivityDetail(activityStat: ActivityStat) {
        Timber.d("Activity stats for insights: $activityStat")
        // Loads required detail activity to perform
        if (activityStat.type == "video" && activityStat.parentType == "theme") {
            val intent = IntentFactory.create(this, VideoPlayerActivity::class.java).apply {
                putExtra("theme_id", activityStat.parentId)
                putExtra("content_id", activityStat.id)
                putExtra("content_id_source", "insights")
            }
            startActivity(intent)
        }
        if (activityStat.parentType == "game_category") {
            val intent = IntentFactory.create(this, GameActivity::class.java).apply {
                putExtra("gameId", activityStat.id)
                putExtra("source_game_id", "insights")
            }
            startActivity(intent)
        }
        if (activityStat.parentType == "tracing_category") {
            val intent = IntentFactory.create(this, TracingActivity::class.java).apply {
                putExtra("tracingId", activityStat.id)
                putExtra("source_tracing_id", "insights")
            }
            startActivity(intent)
        }
        if(activityStat.parentType == "learningPath"){
            val intent = IntentFactory.create(this, ProgressActivity::class.java).apply {
                putExtra("sub_path_id", activityStat.parentId)
                putExtra("content_id", activityStat.id)
                putExtra("content_id_source", "insights")
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View? {
        // donutInsights is reached without a qualifier, so inside this block `this` is the
        // binding. The chart listener gets the fragment through its label, while the scroll
        // listeners get the binding.
        return viewLifeCycleHelper.initBinding(
            ScrollFabBinding.inflate(inflater, container, false),
            this
        ) {
            donutInsights.chart.listener = LifetimeSegmentClickListener(this@LifetimeInsightsFragment)

            root.showCardViewLoader()

            scrollTopButton.setOnClickListener(LifetimeScrollToTopClickListener(this))

            scrollView.setOnScrollChangeListener(InsightsScrollFadeListener(this))
        }
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner removes this observer when the fragment view
        // is destroyed, so each new view has only one.
        insightsViewModel.userInsights.observe(viewLifecycleOwner, LifetimeInsightsObserver(this))
        trackEventHelper.sendEvent("PARENT_INSIGHTS_VIEWED", ScreenViewEvent("LifetimeInsights"))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val DETAILS_POINTER_SHOWN_BEFORE = "activity_details_pointer_shown"
    }
}
