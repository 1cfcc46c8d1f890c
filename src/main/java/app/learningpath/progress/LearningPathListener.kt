/*
 * Callbacks from the learning path list, for a tapped sub path and for loaded activities.
 */
package app.learningpath.progress

import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.SubLearningPath

interface LearningPathListener {
	fun onSubPathSelected(subPath: SubLearningPath)
	fun onActivitiesLoaded(activities: List<Activity>)
}
