/*
 * Shows a weekly insights screen and routes taps from it to other activities. Binding happens in
 * onCreateView, where the donut chart, scroll-to-top button and scroll view get helper listeners
 * that call back into this fragment. onViewCreated then observes the view model's userInsights
 * through WeeklyInsightsObserver, so data reaches a view that already exists. Subjects live in
 * subjectPairs; toggleSubject opens one, closes the rest and tracks selectedSubject. Opening
 * English can show a pointer once, recorded in sharedPrefs.
 */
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
import app.ui.binding.FloatingActionLayoutBinding
import app.ui.binding.InsightsActivityTitleBinding
import app.ui.binding.InsightsSubjectBinding
import app.insights.UserInsightsViewModel
import app.insights2.DonutSectionClickListener
import app.insights2.WeeklyImageResetCallback
import app.insights2.WeeklyInsightsObserver
import app.insights2.WeeklyInsightsViewModelFactory
import app.insights2.WeeklyLastItemCallback
import app.insights2.WeeklyPointerResetCallback
import app.insights2.WeeklyScrollFadeListener
import app.insights2.WeeklyScrollToBottomTask
import app.insights2.WeeklyScrollToTopClickListener
import app.analytics.AnalyticsTracker
import app.analytics.ScreenViewEvent
import app.animation.hideView
import app.animation.pulseScale
import app.animation.setViewHidden
import app.animation.showCardViewLoader
import app.animation.showView
import app.fragment.util.activityIntent
import app.core.observer.LiveDataObserver
import com.ralrorix.core.domain.model.insights.ActivityStat
import com.ralrorix.core.domain.model.insights.INSIGHT_SUBJECT
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.game.ui.gamelist.GamesActivity
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity
import com.ralrorix.video.ui.VideoPlayerActivity
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Both values come through the constructor, so the fragment has to be created by a FragmentFactory
 * that can supply them.
 */
class WeeklyInsightsFragment @Inject constructor(
    val insightsViewModelProvider: Provider<UserInsightsViewModel>,
    val sharedPrefs: SharedPreferences
) : Fragment() {
    /**
     * The binding is read through this helper, which is why binding is nullable and should not be
     * cached past the view's life.
     */
    private val viewLifeCycleHelper: FragmentViewLifeCycleHelperImpl<FloatingActionLayoutBinding> =
        FragmentViewLifeCycleHelperImpl()

    val binding: FloatingActionLayoutBinding?
        get() = viewLifeCycleHelper.binding

    /**
     * Scoped to this fragment by viewModels, with WeeklyInsightsViewModelFactory built from the
     * fragment itself.
     */
    private val insightsViewModel: UserInsightsViewModel by viewModels(factoryProducer = {
        WeeklyInsightsViewModelFactory(
            this
        )
    })

    /**
     * toggleSubject reads this field directly, so it must be assigned before English is opened
     * while the pointer flag is still false.
     */
    lateinit var englishActiivtyBinding: InsightsActivityTitleBinding

    /** The English binding as the weekly observer reads and sets it: null until it is assigned. */
    var englishActivityBinding: InsightsActivityTitleBinding?
        get() = if (::englishActiivtyBinding.isInitialized) englishActiivtyBinding else null
        set(value) {
            // Null is ignored, so once set the binding can be replaced but never cleared through
            // this property.
            if (value != null) englishActiivtyBinding = value
        }
    /**
     * Names are matched exactly, so for the pointer to show, English must be stored as the
     * lowercase string compared at the English check.
     */
    var subjectPairs: MutableList<Pair<String, InsightsSubjectBinding>> = mutableListOf()

    /**
     * Holds the open subject's name, or an empty string after its topics collapse.
     */
    var selectedSubject = ""

    /**
     * Created on first access and bound to the main looper, so its messages reach
     * WeeklyImageResetCallback on the UI thread.
     */
    val scrollHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper(), WeeklyImageResetCallback(this))
    }

    /**
     * Same lazy pattern, delivering its messages to WeeklyLastItemCallback.
     */
    val pointerHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper(), WeeklyLastItemCallback(this))
    }

    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewLifeCycleHelper.initBinding(
        FloatingActionLayoutBinding.inflate(
            inflater,
            container,
            false
        ), this
    ) {
        header.chart.listener = DonutSectionClickListener(this@WeeklyInsightsFragment)
        // The loader is shown right after inflation, before any insights have arrived.
        root.showCardViewLoader()

        scrollTopButton.setOnClickListener(WeeklyScrollToTopClickListener(this))
        scrollView.setOnScrollChangeListener(WeeklyScrollFadeListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // on a new view.
        insightsViewModel.userInsights.observe(viewLifecycleOwner, LiveDataObserver(WeeklyInsightsObserver(this)))

        // Sent on each view creation, so a view rebuilt from the back stack logs another screen
        // view.
        trackEventHelper.sendEvent("PARENT_INSIGHTS_VIEWED", ScreenViewEvent("WeeklyInsights"))
    }

    /**
     * The branches compare distinct parentType values, so at most one activity starts; a stat
     * matching none does nothing.
     */
    fun openActivityStat(activityStat: ActivityStat) {
        Timber.d("Activity stats for insights: $activityStat")

        // Video needs both checks: type "video" with parentType "game_category" goes to the games
        // branch instead.
        if (activityStat.type == "video" && activityStat.parentType == "theme") {
            Timber.d("starting video player activity")

            val intent = activityIntent(VideoPlayerActivity::class.java)
            intent.putExtra("theme_id", activityStat.parentId)
            intent.putExtra("content_id", activityStat.id)
            intent.putExtra("content_id_source", "insights")

            startActivity(intent)
        }

        if (activityStat.parentType == "game_category") {
            Timber.d("Starting game activity")

            val intent = activityIntent(GamesActivity::class.java)
            intent.putExtra("gameId", activityStat.id)
            intent.putExtra("source_game_id", "insights")

            startActivity(intent)
        }

        if (activityStat.parentType == "tracing_category") {
            Timber.d("starting tracing_category")
            val intent = activityIntent(TracingActivity::class.java)

            intent.putExtra("tracingId", activityStat.id)
            intent.putExtra("source_tracing_id", "insights")

            startActivity(intent)
        }

        if (activityStat.parentType == "learningPath") {
            Timber.d("starting learning_path")
            val intent = activityIntent(ProgressActivity::class.java)

            intent.putExtra("sub_path_id", activityStat.parentId)
            intent.putExtra("content_id", activityStat.id)
            intent.putExtra("content_id_source", "insights")

            startActivity(intent)
        }
    }

    /**
     * With the defaults, the empty name normally matches no pair, so every subject is closed.
     */
    fun toggleSubject(subjectName: String = "", isArcClicked: Boolean = false) {
        subjectPairs.forEach {
            if (it.first == subjectName) {
                if (isArcClicked) {
                    it.second.topicsLayout.showView()
                    it.second.expandButton.rotation = 180f

                    //scroll to last visible to confirm user that new container expanded
                    Handler(Looper.getMainLooper()).postDelayed(
                        WeeklyScrollToBottomTask(
                            it,
                            this
                        ), 100
                    )
                } else {
                    // Rotation is read after setViewHidden, so the arrow follows the visibility
                    // the call left, not the one before it.
                    it.second.topicsLayout.setViewHidden(it.second.topicsLayout.visibility == View.VISIBLE)
                    it.second.expandButton.rotation =
                        if (it.second.topicsLayout.visibility == View.VISIBLE) 180F else 0F
                }

                // English's enum string in lowercase is what subjectName must equal for the
                // pointer logic to run.
                val enSub = INSIGHT_SUBJECT.English.toString().lowercase()

                // True on an arc click, or when a plain toggle has left English's topics visible,
                // not when it closed them.
                if (subjectName == enSub && (isArcClicked || it.second.topicsLayout.visibility == View.VISIBLE)) {
                    if (sharedPrefs.getBoolean("activity_details_pointer_shown", false).not()) {
                        val binding = englishActiivtyBinding

                        Timber.d("setSubjectExpand -> setting pointer to true")
                        binding.activityDetailsBtnPointer.showView()
                        binding.activityDetailsBtnPointer.pulseScale()

                        val pointerResetHandler =
                            Handler(Looper.getMainLooper(), WeeklyPointerResetCallback(binding))
                        pointerResetHandler.removeMessages(1)
                        // The reset callback gets message 1 five seconds later, with this binding.
                        pointerResetHandler.sendEmptyMessageDelayed(1, 5000)

                        // Saving the flag right away means the pointer shows only once for this
                        // preference store, even if the user leaves early.
                        sharedPrefs.edit().putBoolean("activity_details_pointer_shown", true).apply()
                    }
                }
                // An arc click always selects; a plain toggle selects only if the topics ended
                // visible, for example a second tap clears it.
                selectedSubject = if (isArcClicked) {
                    subjectName
                } else if (it.second.topicsLayout.visibility == View.VISIBLE) {
                    subjectName
                } else {
                    ""
                }
            } else {
                // Every other pair is closed, so with unique names at most one subject stays open.
                it.second.topicsLayout.hideView()
                it.second.expandButton.rotation = 0F
            }
        }
    }

    /** Opens [subjectName]'s topics and closes the others, as after a render. */
    fun changeVisibility(subjectName: String) = toggleSubject(subjectName)

    companion object {
        const val INITIAL_VALUE = 0
    }
}
