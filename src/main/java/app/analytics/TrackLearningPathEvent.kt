/*
 * Writes the path name, the sub path's id and title, the progress and the completed activities
 * into the bundle.
 */
package app.analytics

import android.os.Bundle
import com.ralrorix.core.domain.model.SubLearningPath

/**
 * A sub path left: the learning path it belongs to, how far it got, and the completed
 * activities as one comma-joined string. With no loaded sub path its id and title are null.
 */
class TrackLearningPathEvent(
    private val learningPathName: String?,
    private val percentageCompleted: Long,
    private val subLearningPath: SubLearningPath?,
    private val completedActivities: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("learningPathName", learningPathName)
        // A null subLearningPath stores null under both subPathId and subPathName; both keys are
        // still written.
        bundle.putString("subPathId", subLearningPath?.id)
        bundle.putString("subPathName", subLearningPath?.title)
        // Written as given, as a long, with no range check: 75 is sent as 75.
        bundle.putLong("percentageCompleted", percentageCompleted)
        bundle.putString("completedActivities", completedActivities)
    }
}
