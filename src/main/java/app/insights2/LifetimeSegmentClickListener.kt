/*
 * Expands the tapped donut arc's subject, keyed by its lowercased name, in the lifetime insights
 * screen and reports that subject's selection to the fragment's tracking helper.
 */
package app.insights2

import com.ralrorix.core.model.ArcSection
import com.ralrorix.core.ui.DonutChart
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment
import timber.log.Timber

class LifetimeSegmentClickListener(private val fragment: LifetimeInsightsFragment):
	DonutChart.OnArcSelectedListener {
	override fun onArcSelected(arcSection: ArcSection) {
		Timber.d("getSegmentClicked: $arcSection")
		fragment.setSubjectExpanded(arcSection.subject.lowercase(), true)
		fragment.trackEventHelper.onSubjectSelected(arcSection.subjectId, arcSection.subject)
	}
	
}
