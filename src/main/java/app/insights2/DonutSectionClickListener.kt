package app.insights2

import com.ralrorix.core.model.ArcSection
import com.ralrorix.core.ui.DonutChart
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment
import java.util.Locale

/**
 * Lambda function to handle item click events for donut chart
 *
 * @property fragment [WeeklyInsightsFragment]
 *
 * @constructor Create [DonutSectionClickListener]
 */
class DonutSectionClickListener(
    private val fragment: WeeklyInsightsFragment
) : DonutChart.OnArcSelectedListener {

    override fun onArcSelected(arcSection: ArcSection) {
        // Tracked before toggling, so the event is recorded even if no subject matches.
        fragment.trackEventHelper.trackSubjectSelected(arcSection.subjectId, arcSection.subject)
        // Locale.ROOT keeps the lowercase key stable in any locale, matching the keys in
        // subjectPairs.
        val subjectName = arcSection.subject.lowercase(Locale.ROOT)
        fragment.toggleSubject(subjectName, true)
    }
}
