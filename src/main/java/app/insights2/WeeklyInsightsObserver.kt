/*
 * Renders the weekly part of each received UserInsights into the fragment. That covers the date
 * and count texts, one subject view per subject with a non-blank title, the topic and activity
 * rows inside each subject, the donut chart sections, and one-time pointer hints remembered in
 * shared preferences. Each call first removes the subject views that the previous call recorded in
 * fragment.subjectPairs, so repeated emissions rebuild the list instead of stacking it. Click
 * listeners are built per subject and per activity from the fragment and that row's stats.
 */
package app.insights2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import app.ui.binding.InsightsActivityTitleBinding
import app.ui.binding.InsightsSubjectBinding
import app.ui.binding.InsightsTopicBinding
import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload
import com.ralrorix.core.domain.model.insights.UserInsights
import com.ralrorix.core.domain.model.insights.getSubjectTitleToDisplayNameMap
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment
import com.ralrorix.zallenor.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.animation.pulseScale
import app.animation.setViewHidden
import app.animation.showView
import timber.log.Timber

/**
 * Lambda function that renders the weekly part of the received [UserInsights] into the views of [WeeklyInsightsFragment].
 *
 * @property fragment [WeeklyInsightsFragment]
 *
 * @constructor Create [WeeklyInsightsObserver]
 */
class WeeklyInsightsObserver(
    private val fragment: WeeklyInsightsFragment
) : (UserInsights) -> Unit {

    override fun invoke(userInsights: UserInsights) {
        val binding = fragment.binding
        Timber.d("getUserInsights -> observer -> user insights is $userInsights")
        // run lets the weekly object's members, such as subjectStats and arcSections, resolve
        // unqualified below; a null weekly or binding skips all rendering, but not the final
        // loader call.
        userInsights.weekly?.run {
            if (binding != null) {

                // Old subject views are emptied and removed, and subjectPairs is cleared before
                // new pairs are added.
                fragment.subjectPairs.forEach {
                    (_, subjectBinding) -> subjectBinding.root.removeAllViews()
                    binding.actionBar.removeView(subjectBinding.root)
                }
                fragment.subjectPairs.clear()
                binding.content.run {

                    // Shows today's device date, not a date from the data; ofPattern uses the
                    // default locale, so the month name follows the device language.
                    val date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM, yyyy"))
                    dateText.text = date
                    activitiesCompletedText.text = uniqueActivitiesCompleted.toString()
                    lessonsLearntText.text = uniqueLessonsCompleted.toString()
                    trophiesEarnedText.text = badgesEarned.toString()

                    val subjectsLayout = binding.actionBar
                    // Sorting comes before filtering, and sortedWith is stable, so equal
                    // displayPosition values keep input order; subjects with null or blank titles
                    // get neither a view nor a pair.
                    subjectStats.sortedWith(SubjectStatsComparator())
                        .filter { !it.title.isNullOrBlank() }
                        .forEach { subjectStat ->

                            val subjectBinding = InsightsSubjectBinding
                                .inflate(LayoutInflater.from(fragment.requireContext()), subjectsLayout, false)

                            // The key is lowercased independently of device locale, e.g. "English"
                            // becomes "english".
                            fragment.subjectPairs.add(Pair(subjectStat.title.lowercase(), subjectBinding))

                            subjectBinding.expandButton.setOnClickListener(WeeklySubjectOpenListener(fragment, subjectStat))
                            subjectBinding.icon.setOnClickListener(WeeklySubjectClickListener(fragment, subjectStat))
                            subjectBinding.title.setOnClickListener(WeeklySubjectSelectListener(fragment, subjectStat))
                            // Looked up by the raw, not lowercased, title; a title missing from
                            // the map sets null text, which the TextView shows as empty.
                            subjectBinding.title.text = getSubjectTitleToDisplayNameMap()[subjectStat.title]

                            // Matching uses the lowercased title, e.g. "Math" gets the maths icon;
                            // any title other than english, math or gk gets the generic icon.
                            subjectBinding.icon.setImageResource(when (subjectStat.title.lowercase()) {
                                "english" -> R.drawable.english_icon
                                "math" -> R.drawable.maths_icon
                                "gk" -> R.drawable.gk_icon
                                else -> R.drawable.other_icon
                            })

                            subjectStat.topics?.forEach { topicStats ->
                                val topicLayout = subjectBinding.topicsLayout
                                val totalActivities = topicStats.totalActivities
                                val completedActivities = topicStats.countOfCompletedActivities
                                Timber.d("setTopicView -> totalActivities: $totalActivities")
                                Timber.d("setTopicView -> completedActivities: $completedActivities")
                                // A topic with zero activities gets no row at all; return@forEach
                                // skips only this topic, and the loop continues with the next.
                                if (totalActivities == 0) return@forEach
                                val topicHolder = InsightsTopicBinding
                                    .inflate(LayoutInflater.from(fragment.requireContext()), topicLayout, false)
                                topicHolder.run {

                                    title.text = topicStats.title
                                    // e.g. 3 completed of 5 shows "3/5"; the bar gets the raw
                                    // completed count as progress and the total as segmentCount.
                                    scoreText.text = "$completedActivities/$totalActivities"
                                    progressBar.progress = completedActivities
                                    progressBar.segmentCount = totalActivities
                                    progressBar.invalidate()
                                    activitiesList.removeAllViews()

                                    // The index matters only for each topic's first activity:
                                    // index 0 drives the divider flag and is the only candidate
                                    // for englishActivityBinding.
                                    topicStats.activities?.forEachIndexed { index, activityStat ->

                                        activityStat.run {

                                            // Each activity gets its own payload, so every
                                            // listener reports the activity it was set on.
                                            val payload = ActivityAnalyticsPayload(subjectStat.id, subjectStat.title,
                                                topicStats.id, topicStats.title)
                                            payload.activityId = id
                                            payload.activityName = title
                                            payload.activityType = type

                                            val activitiesLayout = activitiesList
                                            val withoutIcon = index == 0
                                            val activityBinding = InsightsActivityTitleBinding
                                                .inflate(LayoutInflater.from(fragment.requireContext()), activitiesLayout, false)

                                            // Only the first index-0 binding reached is kept,
                                            // whichever subject and topic it belongs to; later
                                            // ones are ignored while the field is non-null.
                                            if (withoutIcon && fragment.englishActivityBinding == null) {
                                                fragment.englishActivityBinding = activityBinding
                                            }

                                            activityBinding.run {

                                                // Inside this run, title is the binding's TextView,
                                                // so the stat's title is named through activityStat;
                                                // ifEmpty falls back only on an empty displayName,
                                                // not a blank one.
                                                title.text = displayName.ifEmpty { activityStat.title }

                                                // Title, watch button and check icon each use their
                                                // own listener class, all given this activity's
                                                // payload and stat.
                                                title.setOnClickListener(
                                                    WeeklyActivityOpenListener(fragment, payload, activityStat))

                                                watchActivity.setOnClickListener(
                                                    WeeklyActivityClickListener(fragment, payload, activityStat))

                                                checkIcon.setOnClickListener(
                                                    WeeklyActivityTapListener(fragment, payload, activityStat))

                                                setViewHidden(divider, withoutIcon)
                                                contentTypeIcon.setImageResource(when (type) {
                                                    "tracing" -> R.drawable.insights_tracing_icon
                                                    "game" -> R.drawable.insights_game_icon
                                                    else -> R.drawable.insights_video_player_icon
                                                })
                                                // Incomplete activities get the grey tint and
                                                // completed ones the active colour; a null theme
                                                // reads the colour without theme attributes.
                                                contentTypeIcon.backgroundTintList = if (!isCompleted) {
                                                    ColorStateList
                                                        .valueOf(fragment.resources
                                                            .getColor(R.color.grey, null))
                                                } else {
                                                    ColorStateList
                                                        .valueOf(fragment.resources
                                                            .getColor(R.color.insights_icon_active, null))
                                                }

                                                // The two calls always receive opposite values, e.g.
                                                // a completed activity passes true for watchActivity
                                                // and false for checkIcon.
                                                setViewHidden(watchActivity, isCompleted)
                                                setViewHidden(checkIcon, !isCompleted)
                                            }

                                            activitiesLayout.addView(activityBinding.root)
                                        }
                                    }
                                }

                                topicLayout.addView(topicHolder.root)
                            }

                            val layout = subjectBinding.topicsLayout
                            // Each subject is attached with its topics layout passed to hideView
                            // first.
                            layout.hideView()
                            subjectsLayout.addView(subjectBinding.root)

                            // The pointer is attached to the last pair in subjectPairs, the
                            // subject just built; the flag makes it show at most once per install.
                            if (subjectStat.showPointer &&
                                !fragment.sharedPrefs.getBoolean("subject_details_pointer_shown", false)) {
                                val englishLayout = fragment.subjectPairs.last().second
                                englishLayout.detailsPointer.showView()
                                englishLayout.detailsPointer.pulseScale()
                                // Any pending message 1 is removed before re-posting, so at most
                                // one is queued; what happens after 5000 ms is up to that handler.
                                fragment.pointerHandler.value.run {
                                    removeMessages(1)
                                    sendEmptyMessageDelayed(1, 5000)
                                }
                                // apply updates the in-memory preferences at once, so later
                                // subjects in this same pass already see true and get no pointer,
                                // even with showPointer set.
                                fragment.sharedPrefs.edit().putBoolean("subject_details_pointer_shown", true).apply()
                            }
                        }

                    val chart = binding.header
                    // setDefault is only called with true, and only when the completed count is 0;
                    // the sections are set either way.
                    if (uniqueActivitiesCompleted == 0) {
                        chart.chart.setDefault(true)
                    }
                    chart.chart.setSections(arcSections)

                    Timber.d("DONUT_DETAILS_POINTER_SHOWN: ${fragment.sharedPrefs.getBoolean("donut_details_pointer_shown", false)}")
                    // Same one-time pattern as the subject pointer, under its own key and with
                    // scrollHandler, but independent of any stat.
                    if (!fragment.sharedPrefs.getBoolean("donut_details_pointer_shown", false)) {
                        chart.detailsPointer.showView()
                        chart.detailsPointer.pulseScale()
                        fragment.scrollHandler.value.run {
                            removeMessages(1)
                            sendEmptyMessageDelayed(1, 5000)
                        }
                        fragment.sharedPrefs.edit().putBoolean("donut_details_pointer_shown", true).apply()
                    }

                    fragment.changeVisibility(fragment.selectedSubject)
                }
            }
        }

        // This sits outside both null checks, so the loader is hidden even when nothing was
        // rendered.
        fragment.binding?.root?.hideCardViewLoader()
    }
}
